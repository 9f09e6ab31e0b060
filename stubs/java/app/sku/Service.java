package app.sku;

/** Stand-in for the measurement SDK's component check (throws if the component is missing). */
public final class Service {
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
