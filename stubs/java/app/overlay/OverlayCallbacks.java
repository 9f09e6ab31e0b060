package app.overlay;

/** Stand-in for the ads SDK's AdOverlayListener (the events OverlayActivity reports). */
public interface OverlayCallbacks {
    void onReady();

    void onOpened();

    void onClose(int reason);

    void onPaused();

    void onBackRequested();
}
