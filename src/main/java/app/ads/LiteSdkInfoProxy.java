/*
 * Each getter builds an empty argument parcel with L1 and hands it to L2 with a code that
 * LiteSdkInfoStub.T3 maps back: 1 for the version and 2 for the adapter creator. It then reads the
 * result from the parcel that L2 returns.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.wk;

public final class LiteSdkInfoProxy extends o9_2 implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
    }

    @Override
    public final wk getAdapterCreator() throws RemoteException {
        Parcel transactForReply = L2(L1(), 2);
        wk asInterface = vk.U3(transactForReply.readStrongBinder());
        // The result is taken out before recycle, since a parcel must not be read after it goes
        // back to the pool.
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final LiteSdkVersionParcel getLiteSdkVersion() throws RemoteException {
        Parcel transactForReply = L2(L1(), 1);
        LiteSdkVersionParcel liteSdkVersionParcel = (LiteSdkVersionParcel) q9_2.a(transactForReply, LiteSdkVersionParcel.CREATOR);
        transactForReply.recycle();
        return liteSdkVersionParcel;
    }
}
