package concurrent;

import java.util.concurrent.ExecutionException;

/** Stand-in for WorkManager's SettableFuture (value or error, read back by get). */
public class CompletableResult {
    private Object value;
    private Throwable error;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setException(Throwable error) {
        this.error = error;
        return true;
    }

    /**
     * Never blocks: unset gives null at once, where SettableFuture waits.
     */
    public Object get() throws InterruptedException, ExecutionException {
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
