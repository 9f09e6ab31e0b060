package viewability;

/** Stand-in for an ads viewability callback (only its class is read). */
public class ViewCallback {
}
