package overlay;

/** Stand-in for Material's ElevationOverlayProvider (only used as a type). */
public class ElevationOverlay {
}
