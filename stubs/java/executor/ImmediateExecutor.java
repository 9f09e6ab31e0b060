package executor;

import java.util.concurrent.Executor;

/** Stand-in for gms-tasks' immediate executor (runs the task on the calling thread). */
public class ImmediateExecutor implements Executor {
    public void execute(Runnable task) {
        task.run();
    }
}
