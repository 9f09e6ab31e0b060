/*
 * Fetches the app set ID through AppSetApi and passes the resulting Task through a continuation
 * bound to this manager, which also holds the process-wide AppSetIdCache.
 */
package appset;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;

import appset.AppSetIdClient;

public final class AppSetManager implements AppSetIdClient {
    public final AppSetApi api;
    public final AppSetIdCache cache;

    public AppSetManager(Context context) {
        this.api = new AppSetApi(context, GoogleApiAvailabilityLight.getInstance());
        AppSetIdCache sharedCache;
        // The cache is created lazily under the class lock, so concurrent constructions share one
        // cache, and it is built from the application context, not the caller's.
        synchronized (AppSetIdCache.class) {
            if (AppSetIdCache.instance == null) {
                AppSetIdCache.instance = new AppSetIdCache(context.getApplicationContext());
            }
            sharedCache = AppSetIdCache.instance;
        }
        this.cache = sharedCache;
    }

    @Override
    public final Task getAppSetIdInfo() {
        return this.api.getAppSetIdInfo().continueWithTask(new continuations.IndexedContinuation(23, this));
    }
}
