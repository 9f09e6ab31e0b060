package adrequest;

/** Stand-in for AdMob's LoadAdError (the message the load callback logs). */
public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
