package measurement;

/** Stand-in for a measurement SDK log channel. */
public class LogChannel {
    public void log(String message) {
    }

    public void logWithValue(String message, Object value) {
    }

    public void logWithValues(Object first, Object second, String message) {
    }
}
