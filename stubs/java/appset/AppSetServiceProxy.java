package appset;

import android.os.IBinder;

import com.google.android.gms.internal.ads.o9_2;

/** Stand-in for play-services-appset's IAppSetService proxy (no call is made through it here). */
public final class AppSetServiceProxy extends o9_2 {
    public AppSetServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.appset.internal.IAppSetService", 0);
    }
}
