package app.sku;

import java.util.List;

/** Stand-in for the measurement SDK's local store (the two queries SkuDetailsTask runs, and clear). */
public class DataStore {
    public List queryEntries(String appId, String origin, String name) {
        return null;
    }

    public List queryRecords(String appId, String origin, String name) {
        return null;
    }

    public void clear() {
    }
}
