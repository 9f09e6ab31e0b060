package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.wk;

import java.util.List;

/** Stand-in for the ads SDK's IMobileAdsSettingManager binder interface (the calls its proxy makes). */
public interface MobileAdsSettingManager extends IInterface {
    List getAdapterStatuses() throws RemoteException;

    void initialize();

    void openDebugMenu(ObjectWrapper wrapper, String adUnitId);

    void setAdapterCreator(wk adapterCreator);

    void setAppId(String appId);

    void setInitializationListener(InitializationListener listener);

    void setRewardedVideoListener(dj listener);
}
