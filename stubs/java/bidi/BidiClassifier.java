package bidi;

/** Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm. */
public interface BidiClassifier {
    int classify(CharSequence text, int length);
}
