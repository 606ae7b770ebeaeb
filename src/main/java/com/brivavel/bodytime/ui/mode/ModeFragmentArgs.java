/*
 * Holds the integer "style" argument for the mode screen and converts it between a Bundle and a
 * typed object. fromBundle and toBundle each read or write the single "style" key, and both fall
 * back to 1 when the key is absent, so a screen opened without the argument still sees style 1.
 * The Builder either copies an existing instance's map or starts empty, lets a caller set style,
 * and hands the map to the private constructor. equals, hashCode and toString look only at style.
 */
package com.brivavel.bodytime.ui.mode;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ModeFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, where "style" is the only key used and its value is a boxed
   * Integer.
   */
  private final HashMap arguments = new HashMap();

  private ModeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ModeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setStyle calls on the Builder that produced this map do not
    // change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ModeFragmentArgs fromBundle(Bundle bundle) {
    ModeFragmentArgs __result = new ModeFragmentArgs();
    bundle.setClassLoader(ModeFragmentArgs.class.getClassLoader());
    // Example: a bundle holding style=3 gives getStyle() == 3, while a bundle without the key
    // gives 1.
    if (bundle.containsKey("style")) {
      int style;
      style = bundle.getInt("style");
      __result.arguments.put("style", style);
    } else {
      __result.arguments.put("style", 1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStyle() {
    return (int) arguments.get("style");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always writes a style key, so fromBundle(toBundle()) keeps the value, and a missing entry
    // becomes 1 as in fromBundle.
    if (arguments.containsKey("style")) {
      int style = (int) arguments.get("style");
      __result.putInt("style", style);
    } else {
      __result.putInt("style", 1);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ModeFragmentArgs that = (ModeFragmentArgs) object;
    // Two instances differ if only one of them holds the key, even before their values are
    // compared.
    if (arguments.containsKey("style") != that.arguments.containsKey("style")) {
      return false;
    }
    if (getStyle() != that.getStyle()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Only style feeds the hash, matching equals, which compares nothing else.
    result = 31 * result + getStyle();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ModeFragmentArgs{"
        + "style=" + getStyle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ModeFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public ModeFragmentArgs build() {
      ModeFragmentArgs result = new ModeFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setStyle(int style) {
      this.arguments.put("style", style);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStyle() {
      return (int) arguments.get("style");
    }
  }
}
