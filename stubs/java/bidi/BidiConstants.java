package bidi;

/** Stand-in for androidx.core's TextDirectionHeuristicsCompat constants. */
public final class BidiConstants {
    public static BidiDirection DEFAULT_DIRECTION;
}
