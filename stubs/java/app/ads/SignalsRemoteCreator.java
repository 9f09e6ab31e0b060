package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wk;

/** Stand-in for the ads SDK's ISignalGeneratorCreator as the remote-creator task sees it. */
public interface SignalsRemoteCreator {
    Object createSignalGenerator(q4.b_2 context, wk request, int clientVersion) throws RemoteException;
}
