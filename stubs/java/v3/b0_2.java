package v3;

import android.util.Log;

/** Stand-in for the ads SDK's error logger (obfuscated): l logs an error with its cause. */
public final class b0_2 {
    public static void l(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
