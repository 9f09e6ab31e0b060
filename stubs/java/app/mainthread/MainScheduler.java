package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for RxAndroid's AndroidSchedulers.mainThread(). */
public final class MainScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainScheduler() {
    }

    /**
     * A plain Executor that posts to the main looper, with no delay or cancellation, unlike the
     * Scheduler that RxAndroid returns.
     */
    public static Executor get() {
        return MAIN::post;
    }
}
