package app.splitinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play Core's notifySessionFailed reply callback (the int is R8's class id). */
public class SessionFailedCallback {
    public SessionFailedCallback(ModuleManager manager, TaskCompletionSource callback, int kind) {
    }
}
