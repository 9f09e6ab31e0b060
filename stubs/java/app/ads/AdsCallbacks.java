package app.ads;

/** Stand-in for the ads SDK's ad-click/overlay listener carried in the overlay parcel. */
public interface AdsCallbacks {
    void notifyOverlayCreated();
}
