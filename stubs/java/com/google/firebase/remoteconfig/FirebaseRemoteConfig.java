package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import config.ConfigSettingsBuilder;

/**
 * Stand-in for Firebase Remote Config (not served here). There is no server: the settings are kept,
 * fetchAndActivate completes at once with false (nothing new activated), and a key has its static
 * value (source 0, "") unless setDefaultsAsync gave it a default (source 1), as in the real one.
 */
public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private long minimumFetchIntervalSeconds;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setConfigSettingsAsync(ConfigSettingsBuilder settings) {
        minimumFetchIntervalSeconds = settings.fetchIntervalSeconds;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /**
     * Applied at once with no Task returned, unlike the real call.
     */
    public synchronized void setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = defaults.get(key);
        return value == null ? new FirebaseRemoteConfigValue(0, "") : new FirebaseRemoteConfigValue(1, value);
    }
}
