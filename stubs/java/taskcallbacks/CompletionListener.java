package taskcallbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for gms-tasks' OnCompleteListener in the form CallbackDispatcher implements (hands on to it). */
public interface CompletionListener extends OnCompleteListener<Boolean> {
    void onConfigFetched(Task task);

    @Override
    default void onComplete(Task<Boolean> task) {
        onConfigFetched(task);
    }
}
