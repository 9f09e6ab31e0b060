package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the ads SDK's IAdapterCreator.Stub: asInterface (U3) gives the local object or null. */
public final class vk {
    public static wk U3(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        // A remote binder gives null here; the real asInterface wraps it in a proxy.
        return local instanceof wk ? (wk) local : null;
    }
}
