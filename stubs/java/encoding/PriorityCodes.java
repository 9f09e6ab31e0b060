package encoding;

/** Stand-in for datatransport's Priority and PriorityMapping.valueOf (by ordinal). */
public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodes fromValue(int value) {
        // A value outside 0..2 throws ArrayIndexOutOfBoundsException here, not the library's
        // IllegalArgumentException.
        return values()[value];
    }
}
