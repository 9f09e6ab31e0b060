package work;

/** Stand-in for WorkManager's ListenableWorker.Result (only passed on). */
public class WorkResult {
}
