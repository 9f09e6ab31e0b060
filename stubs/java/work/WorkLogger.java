package work;

/** Stand-in for WorkManager's Logger under the name the tree uses; hands on to the real one. */
public class WorkLogger {
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
