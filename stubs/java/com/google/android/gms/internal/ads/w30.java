package com.google.android.gms.internal.ads;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for an obfuscated view binding: the introduction's introduction_multi_subscription,
 * bound by hand in constructor order (fields a..p); the slide uses the fields below.
 */
public final class w30 {
    public final View b;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View m;
    public final View n;
    public final View o;

    public w30(ConstraintLayout a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k,
            View l, View m, View n, View o, View p) {
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
