package scheduling;

/** Stand-in for OkHttp's TaskRunner singleton. */
public final class TaskScheduler {
    public static final TaskScheduler instance = new TaskScheduler();
}
