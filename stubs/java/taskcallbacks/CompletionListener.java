package taskcallbacks;

import com.google.android.gms.tasks.Task;

/** Stand-in for gms-tasks' OnCompleteListener in the form CallbackDispatcher implements. */
public interface CompletionListener {
    void onConfigFetched(Task task);
}
