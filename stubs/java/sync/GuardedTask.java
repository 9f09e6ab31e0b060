package sync;

/** Stand-in for datatransport's SynchronizationGuard.CriticalSection (call). */
public interface GuardedTask {
    Object call();
}
