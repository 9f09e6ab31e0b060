package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the ads SDK's ISignalGeneratorCreator binder interface. */
public interface yq extends IInterface {
    vq V3(q4.b_2 context, wk request) throws RemoteException;
}
