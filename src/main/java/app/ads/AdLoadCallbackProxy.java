/*
 * Writes each method's arguments into a parcel from L1 and passes it to R2 with a code that
 * AdLoadCallbackStub.T3 maps back: 1 to onAdLoaded and 2 to onAdFailedToLoad.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.q9_2;

public final class AdLoadCallbackProxy extends o9_2 implements AdLoadCallback {
    public AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback", 0);
    }

    @Override // app.ads.AdLoadCallback
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        Parcel obtainParcel = L1();
        q9_2.c(obtainParcel, adErrorParcel);
        R2(obtainParcel, 2);
    }

    @Override // app.ads.AdLoadCallback
    public final void onAdLoaded() {
        R2(L1(), 1);
    }
}
