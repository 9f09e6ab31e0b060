package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.x40;

import app.ads.AdsCallbacks;
import app.overlay.OverlayCallbacks;
import app.overlay.OverlayConfig;

/** Stand-in for the ads SDK's AdOverlayInfoParcel (the fields OverlayActivity reads; names obfuscated). */
public class AdOverlayInfoParcel {
    public OverlayConfig w;
    public AdsCallbacks x;
    public OverlayCallbacks y;
    public Object E;
    public x40 U;
}
