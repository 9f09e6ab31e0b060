package measurement;

/** Stand-in for the measurement SDK's config (manifest settings and flags). */
public class MeasurementConfig {
    public Object host;
    public Settings settings;

    public void onInitialized() {
    }

    public Boolean getBooleanSetting(String key) {
        return null;
    }

    public boolean skipsServiceChecks() {
        return false;
    }

    public boolean isFeatureEnabled(String appId, Object flag) {
        return false;
    }

    public boolean hasCollectionSetting() {
        return false;
    }
}
