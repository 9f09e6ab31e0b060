package app.overlay;

/** Stand-in for the ads SDK's AdLauncherIntentInfoParcel (its params). */
public class OverlayConfig {
    public OverlayParams params;
}
