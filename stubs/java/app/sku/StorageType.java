package app.sku;

/** Stand-in for the measurement SDK's consent types as app/tasks names them. */
public enum StorageType {
    AD_STORAGE, ANALYTICS_STORAGE
}
