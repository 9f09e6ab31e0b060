package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for the Firebase KTX accessor (Firebase.analytics) under the name the app calls.
 */
public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance();
    }
}
