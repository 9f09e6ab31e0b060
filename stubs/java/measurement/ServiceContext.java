package measurement;

/** Stand-in for the measurement SDK's component context (initialization and scheduler). */
public class ServiceContext {
    public void ensureInitialized() {
    }

    public WorkerScheduler getScheduler() {
        return null;
    }
}
