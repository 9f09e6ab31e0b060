package api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import connection.TaskCall;
import handler.AdResponseHandler;

/** Stand-in for gms GoogleApi (play-services-base is not bundled, so no call reaches a service). */
public abstract class ApiClient {
    protected ApiClient(Context context, AdResponseHandler api, NoApiOptions options, ApiSettings settings) {
    }

    /**
     * Every call fails in this stub, unlike GoogleApi, which runs it through Google Play services.
     */
    protected Task execute(int kind, TaskCall call) {
        return Tasks.forException(new UnsupportedOperationException("Google Play services API client is not bundled"));
    }
}
