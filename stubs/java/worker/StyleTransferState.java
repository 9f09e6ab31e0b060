package worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import work.WorkResult;

/** Stand-in for WorkManager's WorkerWrapper (spec, worker, futures, result, cleanup). */
public class StyleTransferState {
    public static final String TAG = "WorkerWrapper";
    public WorkSpec workSpec;
    public ListenableWorker worker;
    public Object future;
    public WorkResult result;

    public void cleanup() {
    }
}
