package configerrors;

/** Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException. */
public class ThrottledException extends Exception {
}
