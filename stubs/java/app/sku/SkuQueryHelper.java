package app.sku;

/** Stand-in for the measurement SDK's service that SkuDetailsTask queries through (owner.ensureReady, owner.service). */
public class SkuQueryHelper {
    public Owner owner;

    public static class Owner {
        public DataStore service;

        public void ensureReady() {
        }
    }
}
