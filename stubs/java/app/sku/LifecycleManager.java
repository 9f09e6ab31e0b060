package app.sku;

/** Stand-in for the measurement SDK's lifecycle component. */
public class LifecycleManager {
    public void ensureInitialized() {
    }
}
