package configfetch;

/** Stand-in for Firebase Remote Config's FetchResponse (only used as a type). */
public class FetchOutcome {
}
