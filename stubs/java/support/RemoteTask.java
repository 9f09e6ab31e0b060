package support;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play Core's RemoteTask: a Runnable that runs execute() for a pending task. */
public abstract class RemoteTask implements Runnable {
    public final TaskCompletionSource task;

    protected RemoteTask(TaskCompletionSource task) {
        this.task = task;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
