package worker;

/** Stand-in for WorkManager's Processor (execution listeners). */
public class ListenerRegistry {
    public void notifyListeners(String workSpecId, boolean needsReschedule) {
    }
}
