/*
 * Holds the TaskCompletionSource that the callback stub completes with the app set ID or an error.
 */
package appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallbackHolder extends AppSetIdCallbackStub {
    public final TaskCompletionSource callback;

    public AppSetIdCallbackHolder(TaskCompletionSource callback) {
        this.callback = callback;
    }
}
