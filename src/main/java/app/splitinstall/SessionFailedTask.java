/*
 * A RemoteTask that, when executed, reports a failed session to the bound module service. It puts
 * the session id into a Bundle and calls notifySessionFailed with the manager's package name, the
 * extras from ModuleManager.getExtras() and a SessionFailedCallback. That callback holds the
 * manager, the callback task source and a fixed integer. The task source given to RemoteTask is
 * separate from the one handed to the callback.
 */
package app.splitinstall;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import support.ModuleService;
import support.RemoteTask;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionFailedTask extends RemoteTask {
    public final int sessionId;
    public final TaskCompletionSource callback;
    public final ModuleManager manager;

    public SessionFailedTask(ModuleManager moduleManager, TaskCompletionSource task, int sessionId, TaskCompletionSource callback) {
        super(task);
        this.sessionId = sessionId;
        this.callback = callback;
        this.manager = moduleManager;
    }

    @Override
    public final void execute() {
        ModuleManager moduleManager = this.manager;
        try {
            // The service must be non-null and a ModuleService when this runs; only
            // RemoteException is caught below.
            IInterface service = moduleManager.serviceConnection.service;
            String packageName = moduleManager.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            ((ModuleService) service).notifySessionFailed(packageName, bundle, ModuleManager.getExtras(), new SessionFailedCallback(moduleManager, this.callback, 3));
        } catch (RemoteException e) {
            // A remote failure is logged with the method name and swallowed, so execute returns
            // normally.
            ModuleManager.logger.error(e, "notifySessionFailed");
        }
    }
}
