package app.sku;

/** Stand-in for the measurement SDK's consent state as app/tasks calls it. */
public class ConsentSettings {
    public boolean isGranted(StorageType type) {
        return false;
    }
}
