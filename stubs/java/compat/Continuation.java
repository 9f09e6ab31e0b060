package compat;

/** Stand-in for androidx.core's font request callback. */
public interface Continuation {
    void onFontRetrieved(android.graphics.Typeface typeface);
}
