package taskcallbacks;

import com.google.android.gms.tasks.Task;

/** Stand-in for gms-tasks' SuccessContinuation in the form CallbackDispatcher implements. */
public interface TaskProducer {
    Task getCompletedTask(Object result);
}
