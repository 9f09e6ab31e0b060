package callbacks;

import com.google.android.gms.tasks.Task;

/** Stand-in for gms-tasks' SuccessContinuation (then(result) returns the next Task). */
public interface TaskCallback {
    Task then(Object result);
}
