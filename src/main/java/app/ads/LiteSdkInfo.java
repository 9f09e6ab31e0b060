/*
 * Declares two remote queries, one returning a version parcel and one returning a wk; each may
 * throw RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.wk;

public interface LiteSdkInfo extends IInterface {
    wk getAdapterCreator() throws RemoteException;

    LiteSdkVersionParcel getLiteSdkVersion() throws RemoteException;
}
