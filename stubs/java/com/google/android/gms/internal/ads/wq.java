package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

/** Stand-in for the ads SDK's ISignalGeneratorCreator proxy (the remote module is not bundled). */
public class wq extends o9_2 implements yq {
    public wq(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
    }

    public vq V3(q4.b_2 context, wk request) throws RemoteException {
        return null;
    }
}
