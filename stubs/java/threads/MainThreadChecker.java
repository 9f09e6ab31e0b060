package threads;

import android.os.Looper;

/** Stand-in for gms main-thread check. */
public class MainThreadChecker {
    public static boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
