package app.emoji;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base class of app/flags/OptionSet*, with resolve for app/tasks/DispatchRunnable, and the helpers
 * the editor's screens call: lifecycleScope, remoteConfig / getConfigValue (Firebase Remote
 * Config) and findChildViewById (ViewBindings).
 */
public class ViewBindingUtils {
    /** The entry of {@code to} at the index where {@code from} holds {@code name}, or null. */
    public static String resolve(String name, String[] from, String[] to) {
        // Entries are paired by index, and only up to the shorter array's length is searched.
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            // On duplicates the first match wins. A null entry in from throws
            // NullPointerException.
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static FirebaseRemoteConfig remoteConfig() {
        // Returns the instance of the default Firebase app.
        return FirebaseRemoteConfig.getInstance();
    }

    public static FirebaseRemoteConfigValue getConfigValue(FirebaseRemoteConfig config, String key) {
        return config.getValue(key);
    }

    /** The first view with the id under one of rootView's children, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Searches children only, so a root whose own id matches is not returned.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
