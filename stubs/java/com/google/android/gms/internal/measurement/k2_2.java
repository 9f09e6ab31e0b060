package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's param proto builder (obfuscated): h = set name. */
public class k2_2 {
    public void h(String name) {
    }
}
