package taskcallbacks;

import com.google.android.gms.tasks.Task;

/** Stand-in for gms-tasks' Continuation in the form app/db implements (then). */
public interface TaskContinuation {
    Object then(Task task);
}
