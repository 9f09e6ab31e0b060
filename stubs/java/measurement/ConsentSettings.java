package measurement;

import android.os.Bundle;

/** Stand-in for the measurement SDK's consent state (ad storage, analytics storage). */
public class ConsentSettings {
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);

    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /**
     * Gives null here; the SDK builds settings from the bundle's consent keys.
     */
    public static ConsentSettings fromBundle(Bundle bundle) {
        return null;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}
