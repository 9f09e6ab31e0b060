package sync;

/** Stand-in for datatransport's SynchronizationException. */
public class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
