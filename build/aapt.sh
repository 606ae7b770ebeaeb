#!/usr/bin/env bash
# Packages the app's resources with Debian's aapt (v1) and makes R, as the Android Gradle plugin
# would: run by Maven in generate-sources, after the AARs are copied into target/aars.
#  - unpacks each AAR, puts its classes into target/classes;
#  - stages src/main/res for aapt v1 (navigation/ as xml/, forward @id refs as @+id);
#  - packages the app's and the libraries' resources into target/resources.ap_ and writes the
#    app's R.java and R.txt;
#  - writes each library's R.java with the app's final ids;
#  - writes the test_config.properties Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar-unpacked
stage=$target/res-staged
gen=$target/generated-sources/r
rm -rf "$unpacked" "$stage" "$gen"
mkdir -p "$unpacked" "$stage" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

# Test-only AARs (androidx.test, from Robolectric) go to the test classes, and none adds resources.
lib_res=()
for aar in "$target"/aars/*.aar "$target"/aars-test/*.aar; do
    name=$(basename "$aar" .aar)
    classes=$target/classes
    if [ "$(basename "$(dirname "$aar")")" = aars-test ]; then
        [ -f "$target/aars/$name.aar" ] && continue
        classes=$target/test-classes
    fi
    dir=$unpacked/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes"; fi
    done
    if [ -d "$dir/res" ] && [ "$classes" = "$target/classes" ]; then
        # aapt v1 knows no <id name=".."/> in values files.
        { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g'
        lib_res+=(-S "$dir/res")
    fi
done

# aapt v1 has no navigation resource type, and fails on ids referenced before they are declared.
cp -r "$base/src/main/res" "$stage/res"
if [ -d "$stage/res/navigation" ]; then
    mkdir -p "$stage/res/xml"
    find "$stage/res/navigation" -name '*.xml' -exec mv {} "$stage/res/xml/" \;
    rm -r "$stage/res/navigation"
fi
find "$stage/res" -name '*.xml' -exec sed -i -e 's#@navigation/#@xml/#g' -e 's#"@id/#"@+id/#g' {} +

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$stage/res" "${lib_res[@]}" \
    -I "$framework" \
    -J "$gen" --output-text-symbols "$target" \
    -F "$target/resources.ap_"

# R.navigation.x stands for the graph that aapt packaged as R.xml.x.
app_r=$gen/com/brivavel/bodytime/R.java
nav=$(ls "$base/src/main/res/navigation" 2>/dev/null | sed 's/\.xml$//' |
    awk '{printf "        public static final int %s = xml.%s;\n", $1, $1}')
if [ -n "$nav" ]; then
    { sed '$d' "$app_r"; printf '    public static final class navigation {\n%s\n    }\n}\n' "$nav"; } > "$app_r.new"
    mv "$app_r.new" "$app_r"
fi

# Each library's R, with the names of its own R.txt and the ids the app's R.txt gave them.
for dir in "$unpacked"/*/; do
    [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != com.brivavel.bodytime ] || continue
    out=$gen/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); app[key] = v; next }
        { key = $2 " " $3; if (!(key in app)) next
          if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }
          body[$2] = body[$2] sprintf("        public static final %s %s = %s;\n", $1, $3, app[key]) }
        END {
          printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
          print "}"
        }' "$target/R.txt" "$dir/R.txt" > "$out"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.brivavel.bodytime
EOF
