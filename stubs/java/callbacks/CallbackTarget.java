package callbacks;

/** Stand-in for a merged event target. */
public interface CallbackTarget {
    void deliver(CallbackEvent event);
}
