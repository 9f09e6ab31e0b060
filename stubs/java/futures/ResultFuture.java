package futures;

/** Stand-in for Guava's ListenableFuture as WorkManager uses it. */
public interface ResultFuture extends java.util.concurrent.Future {
}
