package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the ads SDK's ISignalGeneratorCreator proxy (the remote module is not bundled). */
public class wq extends o9_2 implements yq {
    public wq(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
    }

    public vq V3(IObjectWrapper context, wk request) throws RemoteException {
        // Always null; the real proxy sends the call.
        return null;
    }
}
