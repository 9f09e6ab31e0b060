package app.ads;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote ad manager (the response info call). */
public interface AdManagerProxy {
    RemoteResponseInfo getResponseInfo() throws RemoteException;
}
