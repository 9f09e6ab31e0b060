package callbacks;

/** Stand-in for a merged event-delivery holder (its target). */
public class CallbackHolder {
    public CallbackTarget target;
}
