package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ScrollView;

/**
 * Stand-in for an obfuscated view binding: ROForceSubscriptionActivity's activity_ro_force_subscription,
 * bound by hand in constructor order (fields a..o); the screen uses e (subscribe) and o (trial text).
 */
public final class t30 {
    public final View e;
    public final View o;

    public t30(ScrollView a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l,
            View m, View n, View o) {
        this.e = e;
        this.o = o;
    }
}
