package tasks;

/** Stand-in for gms-tasks' TaskExecutors (the immediate executor). */
public class TaskExecutorProvider {
    public static final executor.ImmediateExecutor immediate = new executor.ImmediateExecutor();
}
