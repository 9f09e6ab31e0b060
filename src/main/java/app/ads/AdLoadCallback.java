/*
 * Declares the two outcomes of an ad load: success, or failure carrying an error parcel.
 */
package app.ads;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
    void onAdFailedToLoad(AdErrorParcel adErrorParcel);

    void onAdLoaded();
}
