package app.ads;

import android.os.IInterface;

/** Stand-in for the ads SDK's IAdLoader binder interface. */
public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel request);
}
