package eventstore;

/** Stand-in for datatransport's SQLiteEventStore.Function (apply). */
public interface StoreFunction {
    Object apply(Object input);
}
