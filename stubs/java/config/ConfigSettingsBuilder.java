package config;

/**
 * Stand-in for Firebase Remote Config's settings builder (FirebaseRemoteConfigSettings.Builder), as
 * the remoteConfigSettings lambda in app/activity/ResultMapper fills it: the minimum fetch interval.
 */
public final class ConfigSettingsBuilder {
    public long fetchIntervalSeconds;
}
