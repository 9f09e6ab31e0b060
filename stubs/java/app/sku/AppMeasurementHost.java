package app.sku;

/** Stand-in for the measurement SDK's service host as app/tasks names it (fields and checks). */
public class AppMeasurementHost {
    public Object context;
    public PreferenceStore preferences;
    public EventBatcher batcher;
    public Logger logger;
    public Utilities utilities;
    public LifecycleManager lifecycle;

    public final LogSanitizer sanitizer = new LogSanitizer();

    public static void checkInitialized(Object component) {
    }

    public static void checkRunning(Object component) {
    }

    public static void checkStarted(Object component) {
    }

    public static void assertInitialized() {
    }
}
