package app.emoji;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * Base class of app/flags/OptionSet*, with resolve for app/tasks/DispatchRunnable; the editor step
 * adds the members its screens call (findChildViewById, lifecycleScope, remoteConfig, getConfigValue).
 */
public class ViewBindingUtils {
    /** The entry of {@code to} at the index where {@code from} holds {@code name}, or null. */
    public static String resolve(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static FirebaseRemoteConfig remoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static FirebaseRemoteConfigValue getConfigValue(FirebaseRemoteConfig config, String key) {
        return config.getValue(key);
    }
}
