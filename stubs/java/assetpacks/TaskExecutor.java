package assetpacks;

/** Stand-in for Play asset delivery's session-store executor (runs a task). */
public class TaskExecutor {
    public Object execute(SplitInstallTask task) {
        return task.call();
    }
}
