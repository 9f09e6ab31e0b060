package app.splitinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play Core's notifyModuleCompleted reply callback. */
public class ModuleCallback {
    public ModuleCallback(ModuleManager manager, TaskCompletionSource callback, int sessionId, String moduleName, int errorCode) {
    }
}
