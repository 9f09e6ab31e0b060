package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement phenotype flag supplier (obfuscated): x.a() gets the flag set. */
public final class t8_2 {
    public static final t8_2 x = new t8_2();

    public Object a() {
        return null;
    }
}
