package app.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.wk;

/** Stand-in for the ads SDK's ISignalGeneratorCreator as the remote-creator task sees it. */
public interface SignalsRemoteCreator {
    Object createSignalGenerator(IObjectWrapper context, wk request, int clientVersion) throws RemoteException;
}
