package wrappers;

import android.content.Context;
import com.google.android.gms.common.wrappers.InstantApps;

/** Stand-in for gms Wrappers.packageManager (instant-app check handed on to gms InstantApps). */
public class PackageWrappers {
    private final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }

    public boolean isInstantApp() {
        return InstantApps.isInstantApp(context);
    }
}
