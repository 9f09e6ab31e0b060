package ads;

import android.util.Log;

/** Stand-in for the ads SDK's client logger. */
public class Log2 {
    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
