/*
 * T3 answers code 1 with getLiteSdkVersion and code 2 with getAdapterCreator, writing each result
 * after writeNoException, and returns false for any other code. asInterface turns a binder into a
 * LiteSdkInfo.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.wk;

public abstract class LiteSdkInfoStub extends p9_2 implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    /**
     * Returns null for a null binder. It returns the local object itself when the binder lives in
     * this process and implements LiteSdkInfo. Otherwise it returns a new LiteSdkInfoProxy
     * wrapping the binder.
     */
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (queryLocalInterface instanceof LiteSdkInfo) {
            return (LiteSdkInfo) queryLocalInterface;
        }
        return new LiteSdkInfoProxy(iBinder);
    }

    @Override // com.google.android.gms.internal.ads.p9_2
    public final boolean T3(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            LiteSdkVersionParcel liteSdkVersion = getLiteSdkVersion();
            // The status goes first, so the reply starts with what the caller checks before
            // reading the result.
            reply.writeNoException();
            q9_2.d(reply, liteSdkVersion);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            wk adapterCreator = getAdapterCreator();
            reply.writeNoException();
            q9_2.e(reply, adapterCreator);
            return true;
        }
    }
}
