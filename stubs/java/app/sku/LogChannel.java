package app.sku;

/** Stand-in for a measurement SDK log channel as app/tasks calls it. */
public class LogChannel {
    public void log(String message) {
    }

    public void log(String message, Object value) {
    }

    public void log(Object first, Object second, String message) {
    }
}
