package adclient;

import android.content.Context;

import adconfig.AdSettings;

/**
 * Stand-in for the ads SDK's MobileAds manager singleton (holds the request configuration, the
 * context given at initialisation and whether ad loads are filled).
 */
public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();
    public AdSettings requestConfiguration;
    public Context context;
    public boolean fills = true;

    public void initialize(Context context) {
        // Only keeps the application context in this stub, unlike the SDK's initialisation, which
        // starts the SDK.
        this.context = context.getApplicationContext();
    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }
}
