/*
 * Describes how the base service client binds to the app set service: the start action and
 * descriptor used to find it, the minimum Play services version, the required features, and how a
 * bound IBinder is wrapped for calls.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.splitinstall.SignatureVerifier;

public final class AppSetServiceClient extends client.ServiceClient {
    public AppSetServiceClient(Context context, Looper looper, client.ClientSettings settings, connection.ConnectionCallbacks connectionCallbacks, connection.ConnectionFailedListener failedListener) {
        super(context, looper, 300, settings, connectionCallbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        // Kept equal to the version AppSetApi checks before it makes a call.
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface at all.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local interface, which is reused when it is
        // already an AppSetServiceProxy; any other binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return SignatureVerifier.clientFeatures;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
