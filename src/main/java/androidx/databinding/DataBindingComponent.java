package androidx.databinding;

/**
 * Generated per app by the Android Gradle plugin; this app has no instance binding adapters, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}
