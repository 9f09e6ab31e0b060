package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement phenotype flag (obfuscated): j.b() reads its value. */
public final class v8_2 {
    public static final v8_2 j = new v8_2();
    public Object value;

    public Object b() {
        return value;
    }
}
