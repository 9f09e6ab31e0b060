package app.sku;

import prefs.StringPreference;

/** Stand-in for the measurement SDK's preference component as app/tasks names it. */
public class PreferenceStore {
    public StringPreference instanceIdStore;

    public ConsentSettings consentSettings() {
        return null;
    }
}
