package errors;

/** Stand-in for Glide's uncaught-throwable strategy. */
public interface ErrorHandler {
    void onError(Throwable throwable);
}
