/*
 * Offers a single call: loadAd writes the request into a parcel obtained from L1 and passes it to
 * R2 under transaction code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.q9_2;

public final class AdLoaderProxy extends o9_2 implements AdLoader {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
    }

    @Override // app.ads.AdLoader
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel obtainParcel = L1();
        q9_2.c(obtainParcel, adRequestParcel);
        R2(obtainParcel, 1);
    }
}
