/*
 * Declares the nine ad event callbacks, with two failure forms: one taking an error parcel and one
 * taking an int code.
 */
package app.ads;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdEnded();

    void onAdFailedToLoad(AdErrorParcel adErrorParcel);

    void onAdFailedToLoadCode(int errorCode);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdOpened();
}
