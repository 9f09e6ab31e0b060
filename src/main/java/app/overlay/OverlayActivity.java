/*
 * Drives an ad overlay hosted in a given Activity, forwarding events to the callbacks carried by
 * the AdOverlayInfoParcel. K1 sets up the window and finishes the activity when there is no
 * overlay info, when saved state shows an earlier back request, or when OverlayLaunchCheck refuses
 * it; on a fresh start it also reports creation and opening. h3 saves the back-request flag that
 * K1 reads back. closeOverlay sends onClose(4) at most once and is reached from j, l and x
 * whenever the activity is finishing.
 */
package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.x40;
import com.google.android.gms.internal.ads.yd;

import app.ads.AdsCallbacks;
import app.ads.AdsSettings;
import app.util.OverlayLaunchCheck;

public final class OverlayActivity extends cn {

    /**
     * Set by the first call to n; a second call finishes the activity. Saved by h3, so a recreated
     * overlay finishes instead of showing again.
     */
    public boolean backRequested = false;
    /**
     * Guards closeOverlay so onClose is sent only once.
     */
    public boolean closed = false;

    public final Activity activity;
    public final AdOverlayInfoParcel overlayInfo;


    public OverlayActivity(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    @Override
    public final void C() {
        OverlayCallbacks callbacks = overlayInfo.y;
        if (callbacks != null) callbacks.onReady();
    }

    @Override
    public final void J() {}

    @Override
    public final void K1(Bundle savedInstanceState) {
        yd noTitleSetting = ce.p7;
        // When this settings flag is on, the title bar is removed; requestWindowFeature has to run
        // before any content is set on the window.
        boolean noTitle = (Boolean) AdsSettings.settings.flags.get(noTitleSetting);

        Activity activity = this.activity;
        if (noTitle)
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The key read here is the one h3 writes, holding backRequested; despite its wording it
        // records a back request, not a resume.
        boolean backRequestedBefore =
                savedInstanceState != null &&
                savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);

        AdOverlayInfoParcel info = this.overlayInfo;
        if (info == null) {
            activity.finish();
            return;
        }

        if (backRequestedBefore) {
            activity.finish();
            return;
        }

        // Creation and opening are reported only on a fresh start; after recreation with saved
        // state they are skipped so they are not reported twice.
        if (savedInstanceState == null) {
            AdsCallbacks adsCallbacks = info.x;
            if (adsCallbacks != null) adsCallbacks.notifyOverlayCreated();

            x40 x2 = info.U;
            if (x2 != null) x2.t();

            // The extra defaults to true, so onOpened is skipped only when the launching intent
            // explicitly sets it to false.
            if (
                    activity.getIntent() != null &&
                    activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)
            ) {
                OverlayCallbacks callbacks = info.y;
                if (callbacks != null) callbacks.onOpened();
            }
        }


        OverlayConfig config = info.w;
        OverlayParams params = config.params;

        // Even after the callbacks above, the activity is finished if OverlayLaunchCheck rejects
        // the config, the parcel's E field and the params.
        if (!OverlayLaunchCheck.canShow(activity, config, info.E, params))
            activity.finish();
    }

    @Override
    public final boolean N() {
        return false;
    }

    /**
     * synchronized together with the closed check, so concurrent callers from j, l and x send
     * onClose(4) only once.
     */
    public final synchronized void closeOverlay() {
        if (this.closed) return;

        OverlayCallbacks callbacks = this.overlayInfo.y;
        if (callbacks != null) callbacks.onClose(4);

        this.closed = true;
    }

    @Override
    public final void g3(int requestCode, int resultCode, Intent intent) {}

    @Override
    public final void h3(Bundle outState) {
        // Stores backRequested, which K1 reads back to finish a recreated overlay.
        outState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", backRequested);
    }

    @Override
    public final void j() {
        OverlayCallbacks callbacks = this.overlayInfo.y;
        if (callbacks != null) callbacks.onPaused();

        if (this.activity.isFinishing())
            this.closeOverlay();
    }

    @Override
    public final void l() {
        if (this.activity.isFinishing())
            this.closeOverlay();
    }

    @Override
    public final void n() {
        // The first call reports the back request and keeps the overlay open; the next call
        // finishes the activity.
        if (backRequested) {
            this.activity.finish();
        } else {
            backRequested = true;
            OverlayCallbacks callbacks = this.overlayInfo.y;
            if (callbacks != null) callbacks.onBackRequested();
        }
    }

    @Override
    public final void o() {}

    @Override
    public final void q0(IObjectWrapper wrapper) {}

    @Override
    public final void s() {}

    @Override
    public final void t() {}

    @Override
    public final void x() {
        if (this.activity.isFinishing())
            this.closeOverlay();
    }

}
