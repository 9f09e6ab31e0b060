package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.o9_2;

/**
 * Stand-in for billing's binder proxy base (obfuscated): the same proxy base as the ads SDK's o9_2,
 * under billing's names: Y obtain with token, a0 call and read the reply.
 */
public class k3_2 extends o9_2 implements m3_2 {
    public k3_2(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }

    public final Parcel Y() {
        return L1();
    }

    public final Parcel a0(Parcel data, int code) throws RemoteException {
        return L2(data, code);
    }
}
