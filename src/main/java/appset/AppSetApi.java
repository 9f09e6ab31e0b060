/*
 * Requests the app set ID from Google Play services. One static API descriptor, built once from a
 * client key and a client factory, is shared by every instance and passed to the base client.
 * getAppSetIdInfo first checks Play services availability and returns an already failed Task when
 * the check fails. Otherwise it packs the required feature, the callable and a method key into a
 * call and hands it to execute, whose Task carries the result.
 */
package appset;

import android.content.Context;

import androidx.appcompat.widget.m_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appset.AppSetIdClient;

import connection.TaskCall;

import handler.AdResponseHandler;

import support.ClientKey;

import app.splitinstall.SignatureVerifier;

public final class AppSetApi extends api.ApiClient implements AppSetIdClient {
    public static final AdResponseHandler API;
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    static {
        ClientKey clientKey = new ClientKey();
        API = new AdResponseHandler("AppSet.API", new builder.ClientFactory(1), clientKey);
    }

    public AppSetApi(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, api.NoApiOptions.instance, api.ApiSettings.defaults);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // Fails fast without binding when Play services are not available. The version must equal
        // AppSetServiceClient.getMinApkVersion.
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) != ConnectionResult.SUCCESS) {
            // The failure uses API_NOT_CONNECTED with no message and no resolution, so callers get
            // an ApiException through the Task instead of a thrown exception.
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, null, null)));
        }
        TaskCall taskCall = new TaskCall();
        taskCall.features = new Feature[]{SignatureVerifier.appSetFeature};
        taskCall.callable = new m_2(24, this);
        taskCall.autoResolveFeatures = false;
        taskCall.methodKey = 27601;
        // The final call is built from the fields assigned above, so each of them must be set
        // before this point.
        return execute(0, new TaskCall(taskCall, (Feature[]) taskCall.features, taskCall.autoResolveFeatures, taskCall.methodKey));
    }
}
