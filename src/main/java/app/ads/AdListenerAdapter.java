/*
 * Bridges binder-delivered ad events to an AdEventListener. AdListenerStub.T3 decodes an incoming
 * code and calls the matching method here, which forwards the event only if a listener was
 * supplied. A null listener therefore turns every event into a no-op. onAdEnded,
 * onAdFailedToLoadCode and onAdOpened have empty bodies, so those events stop here. A load failure
 * reaches the listener only through the error-parcel form, reduced to its code.
 */
package app.ads;

import listener.AdEventListener;

public final class AdListenerAdapter extends AdListenerStub {
    /**
     * May be null; each forwarding method checks it before use.
     */
    public final AdEventListener adListener;

    public AdListenerAdapter(AdEventListener adListener) {
        this.adListener = adListener;
    }

    @Override // app.ads.AdListener
    public final void onAdClicked() {
        AdEventListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override // app.ads.AdListener
    public final void onAdClosed() {
        AdEventListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override // app.ads.AdListener
    public final void onAdEnded() {
    }

    @Override // app.ads.AdListener
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        AdEventListener adListener = this.adListener;
        if (adListener != null) {
            // Only the parcel's code is passed on, and the parcel itself must be non-null here
            // because getCode is called on it.
            adListener.onAdFailedToLoad(adErrorParcel.getCode());
        }
    }

    @Override // app.ads.AdListener
    public final void onAdFailedToLoadCode(int errorCode) {
    }

    @Override // app.ads.AdListener
    public final void onAdImpression() {
        AdEventListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override // app.ads.AdListener
    public final void onAdLeftApplication() {
        AdEventListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdLeftApplication();
        }
    }

    @Override // app.ads.AdListener
    public final void onAdLoaded() {
        AdEventListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override // app.ads.AdListener
    public final void onAdOpened() {
    }
}
