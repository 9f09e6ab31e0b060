package measurement;

/** Stand-in for the measurement SDK's throttled action (pending time, perform). */
public class ThrottledAction {
    public long scheduledTime;

    public void perform() {
    }
}
