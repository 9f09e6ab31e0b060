/*
 * Lists the hooks a service client implements; its constructor ignores every argument, unlike
 * GmsClient.
 */
package client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

/** Stand-in for gms GmsClient (play-services-base is not bundled): the members AppSetServiceClient fills in. */
public abstract class ServiceClient {
    protected ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getRequiredFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();
}
