package scheduling;

import eventstore.StoreFunction;
import metrics.DropReason;

/** Stand-in for datatransport's recordLogEventDropped transaction body (count, log source, reason). */
public final class RecordDropTask implements StoreFunction {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public RecordDropTask(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(Object db) {
        // This stores nothing. The datatransport body adds the count to its dropped-event table.
        return null;
    }
}
