package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the ads SDK's AdOverlay delegate base (obfuscated lifecycle hooks that OverlayActivity fills in). */
public abstract class cn {
    public abstract void C();

    public abstract void J();

    public abstract void K1(Bundle savedInstanceState);

    public abstract boolean N();

    public abstract void g3(int requestCode, int resultCode, Intent data);

    public abstract void h3(Bundle outState);

    public abstract void j();

    public abstract void l();

    public abstract void n();

    public abstract void o();

    public abstract void q0(IObjectWrapper wrapper);

    public abstract void s();

    public abstract void t();

    public abstract void x();
}
