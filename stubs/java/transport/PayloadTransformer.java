package transport;

/** Stand-in for datatransport's Transformer (apply). */
public interface PayloadTransformer {
    Object apply(Object input);
}
