package adclient;

import java.util.Comparator;

/** Stand-in for the ads SDK's max-ad-content-rating comparator. */
public final class Comparators {
    public static Comparator<String> CONTENT_RATING;
}
