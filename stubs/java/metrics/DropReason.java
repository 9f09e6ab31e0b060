package metrics;

/** Stand-in for datatransport's LogEventDropped.Reason (the value the tree uses). */
public enum DropReason {
    INVALID_PAYLOD
}
