package editing;

/** Stand-in for the measurement SDK's EES event holder (before, after, created events). */
public class AdResponseHandler {
    public Object before;
    public Object after;
    public Object created;
}
