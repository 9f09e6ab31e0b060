package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's proto builder (obfuscated): y copy flag, x instance. */
public class g2_2 {
    public boolean y;
    public Object x;

    public void f() {
    }

    public void i(k2_2 param) {
    }

    public Object d() {
        return null;
    }
}
