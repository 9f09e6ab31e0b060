package adclient;

import adconfig.AdSettings;

/** Stand-in for the ads SDK's MobileAds manager singleton (holds the request configuration). */
public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();
    public AdSettings requestConfiguration;

    public static AdsManager getInstance() {
        return INSTANCE;
    }
}
