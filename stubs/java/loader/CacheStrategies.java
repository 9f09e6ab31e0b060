package loader;

/** Stand-in for the merged cache strategy singleton. */
public final class CacheStrategies {
    public static final CacheResponse INSTANCE = new CacheResponse();
}
