package com.google.android.gms.internal.measurement;

/** Stand-in for CardView's CardViewDelegate (obfuscated): x = background drawable, y = the CardView. */
public class k3_2 {
    public Object x;
    public Object y;

    /** setShadowPadding(left, top, right, bottom). */
    public void E(int left, int top, int right, int bottom) {
    }
}
