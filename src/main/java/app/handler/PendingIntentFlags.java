package app.handler;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {

    // PendingIntent.FLAG_MUTABLE on API 31 and above, no flag below
    public static final int FLAG_MUTABLE_COMPAT;
    static {
        // Bit 25 is FLAG_MUTABLE; older releases have no such flag, so zero keeps OR-ing harmless.
        FLAG_MUTABLE_COMPAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
