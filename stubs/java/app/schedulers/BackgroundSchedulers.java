package app.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for RxJava's Schedulers.computation(): a shared background pool. */
public final class BackgroundSchedulers {
    /**
     * These threads are non-daemon, unlike RxJava's computation threads, which are daemon.
     */
    public static final Executor shared = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()));

    private BackgroundSchedulers() {
    }
}
