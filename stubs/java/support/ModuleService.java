package support;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Play Core's IAssetModuleService (the two calls the split-install tasks make). */
public interface ModuleService extends IInterface {
    void notifyModuleCompleted(String packageName, Bundle session, Bundle extras, Object callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle session, Bundle extras, Object callback) throws RemoteException;
}
