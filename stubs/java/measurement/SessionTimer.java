package measurement;

/** Stand-in for the measurement SDK's session timer. */
public class SessionTimer {
    public void reset() {
    }
}
