package app.sku;

/** Stand-in for the measurement SDK's flag value supplier (get). */
public interface ValueSupplier {
    Object get();
}
