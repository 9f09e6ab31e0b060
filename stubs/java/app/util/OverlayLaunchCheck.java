package app.util;

import android.app.Activity;

import app.overlay.OverlayConfig;
import app.overlay.OverlayParams;

/** Stand-in for the ads SDK's overlay launcher check (can the overlay be shown for this configuration). */
public class OverlayLaunchCheck {
    public static boolean canShow(Activity activity, OverlayConfig config, Object intent, OverlayParams params) {
        return false;
    }
}
