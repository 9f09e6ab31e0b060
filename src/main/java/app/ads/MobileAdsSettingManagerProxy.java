/*
 * Each method packs its arguments into a parcel from L1 and passes it with a transaction code.
 * Calls with no result go to R2, while getAdapterStatuses goes to L2 and reads a typed list back
 * from the reply. The codes used are 1, 6, 11, 12, 13, 14 and 18, one per method. Argument order
 * within each parcel is part of the contract with the receiver, just like the code.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.yi;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class MobileAdsSettingManagerProxy extends o9_2 implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
    }

    @Override // app.ads.MobileAdsSettingManager
    public final List getAdapterStatuses() throws RemoteException {
        Parcel transactForReply = L2(L1(), 13);
        // createTypedArrayList yields null rather than a list when the reply records a negative
        // length.
        ArrayList createTypedArrayList = transactForReply.createTypedArrayList(yi.CREATOR);
        transactForReply.recycle();
        return createTypedArrayList;
    }

    @Override // app.ads.MobileAdsSettingManager
    public final void initialize() {
        R2(L1(), 1);
    }

    @Override // app.ads.MobileAdsSettingManager
    public final void openDebugMenu(ObjectWrapper objectWrapper, String adUnitId) {
        Parcel obtainParcel = L1();
        // A null string is always written in place of adUnitId, so the argument is never sent.
        obtainParcel.writeString(null);
        // The null string precedes the wrapper, so the receiver has to read a string first and
        // then the wrapper.
        q9_2.e(obtainParcel, objectWrapper);
        R2(obtainParcel, 6);
    }

    @Override // app.ads.MobileAdsSettingManager
    public final void setAdapterCreator(wk adapterCreator) {
        Parcel obtainParcel = L1();
        q9_2.e(obtainParcel, adapterCreator);
        R2(obtainParcel, 11);
    }

    @Override // app.ads.MobileAdsSettingManager
    public final void setAppId(String appId) {
        Parcel obtainParcel = L1();
        // A null appId is written as a null string rather than being rejected.
        obtainParcel.writeString(appId);
        R2(obtainParcel, 18);
    }

    @Override // app.ads.MobileAdsSettingManager
    public final void setInitializationListener(InitializationListener initializationListener) {
        Parcel obtainParcel = L1();
        q9_2.c(obtainParcel, initializationListener);
        R2(obtainParcel, 14);
    }

    @Override // app.ads.MobileAdsSettingManager
    public final void setRewardedVideoListener(dj rewardedVideoListener) {
        Parcel obtainParcel = L1();
        q9_2.e(obtainParcel, rewardedVideoListener);
        R2(obtainParcel, 12);
    }
}
