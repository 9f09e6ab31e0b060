package app.overlay;

/** Stand-in for the ads SDK's launcher intent params (only passed on). */
public class OverlayParams {
}
