package prefs;

/** Stand-in for the measurement SDK's string preference. */
public class StringPreference {
    public String value;

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }
}
