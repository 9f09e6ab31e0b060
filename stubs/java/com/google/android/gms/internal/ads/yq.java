package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the ads SDK's ISignalGeneratorCreator binder interface. */
public interface yq extends IInterface {
    vq V3(IObjectWrapper context, wk request) throws RemoteException;
}
