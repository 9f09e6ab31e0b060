package loader;

/** Stand-in for the result type of the merged cache-strategy factory (no members are called). */
public class CacheResponse {
}
