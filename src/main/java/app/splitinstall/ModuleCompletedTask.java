/*
 * A RemoteTask that, when executed, reports to the bound module service that a module finished
 * within a session. It packs the session id and module name into a Bundle, then calls
 * notifyModuleCompleted with the manager's package name, the extras from ModuleManager.getExtras()
 * and a new ModuleCallback. That callback carries the manager, the callback task source, the
 * session id, the module name and the error code. The first task source goes to RemoteTask; the
 * second is kept only to be handed to ModuleCallback.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import support.ModuleService;
import support.RemoteTask;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleCompletedTask extends RemoteTask {
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletionSource callback;
    public final int errorCode;
    public final ModuleManager manager;

    public ModuleCompletedTask(ModuleManager moduleManager, TaskCompletionSource task, int sessionId, String moduleName, TaskCompletionSource callback, int errorCode) {
        super(task);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.errorCode = errorCode;
        this.manager = moduleManager;
    }

    @Override
    public final void execute() {
        try {
            ModuleManager manager = this.manager;
            // The connection's service must be non-null and a ModuleService when this runs.
            // Otherwise a NullPointerException or ClassCastException escapes, because only
            // RemoteException is caught.
            IInterface service = manager.serviceConnection.service;
            String packageName = manager.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            ((ModuleService) service).notifyModuleCompleted(packageName, bundle, ModuleManager.getExtras(), new ModuleCallback(this.manager, this.callback, this.sessionId, this.moduleName, this.errorCode));
        } catch (RemoteException e) {
            // A remote failure is only logged under the method name and is not rethrown, so
            // execute returns normally.
            ModuleManager.logger.error(e, "notifyModuleCompleted");
        }
    }
}
