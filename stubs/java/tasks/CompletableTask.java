package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for gms-tasks' task implementation (complete, fail, cancel), on a TaskCompletionSource. */
public class CompletableTask {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();

    public final TaskCompletionSource source = new TaskCompletionSource(cancellation.getToken());

    public void complete(Object value) {
        source.trySetResult(value);
    }

    public void fail(Exception error) {
        source.trySetException(error);
    }

    public void cancel() {
        cancellation.cancel();
    }
}
