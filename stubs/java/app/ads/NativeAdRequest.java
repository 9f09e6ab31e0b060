package app.ads;

/** Stand-in for an ads SDK value type (only used as a type). */
public class NativeAdRequest {
}
