package bidi;

/** Stand-in for androidx.core's TextDirectionHeuristicCompat. */
public class BidiDirection {
}
