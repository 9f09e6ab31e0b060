package prefs;

/** Stand-in for the measurement SDK's boolean preference. */
public class BooleanPreference {
    public boolean value;

    public void set(boolean value) {
        this.value = value;
    }
}
