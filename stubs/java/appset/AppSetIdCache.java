package appset;

import android.content.Context;

/** Stand-in for play-services-appset's process-wide app set id cache. */
public final class AppSetIdCache {
    public static AppSetIdCache instance;
    public final Context context;

    public AppSetIdCache(Context context) {
        this.context = context;
    }
}
