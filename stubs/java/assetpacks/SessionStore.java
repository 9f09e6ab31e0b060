package assetpacks;

/** Stand-in for Play asset delivery's session store (runs a task under its lock). */
public class SessionStore {
    public synchronized Object runLocked(BundleUpdateTask task) {
        return task.call();
    }
}
