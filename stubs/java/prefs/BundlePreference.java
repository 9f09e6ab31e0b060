package prefs;

/** Stand-in for the measurement SDK's bundle preference. */
public class BundlePreference {
    public android.os.Bundle value;

    public android.os.Bundle getBundle() {
        return value;
    }
}
