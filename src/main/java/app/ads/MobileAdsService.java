/*
 * Binder interface for a remote ads service that loads ads and takes a listener for each kind of
 * event. Only getVersionInfo declares RemoteException, so callers must handle it for that method
 * alone.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.yg;

public interface MobileAdsService extends IInterface {
    RemoteVersionInfo getVersionInfo() throws RemoteException;
    void loadAd(String str, eh handler, ch callback);
    void loadNativeAd(hh handler, NativeAdRequest request);
    void setAdClickListener(yg listener);
    void setAdErrorListener(cg listener);
    void setAdFormatListener(AdFormatListener listener);
    void setAdListener(RemoteAdListener listener);
    void setAdLoadListener(ah listener);
    void setAdSize(p3.a_2 adSize);
    void setOnPaidEventListener(fj listener);
    void setRewardedListener(kh listener);
    void setServerSideVerificationOptions(p3.d_2 options);
    void setVideoListener(lj listener);
}
