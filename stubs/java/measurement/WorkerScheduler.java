package measurement;

/** Stand-in for the measurement SDK's worker-thread scheduler. */
public class WorkerScheduler {
    public void checkOnWorkerThread() {
    }

    public void post(Runnable task) {
    }
}
