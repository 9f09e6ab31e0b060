package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement phenotype flag holder (obfuscated): x.w supplies the flag set. */
public class l7_2 {
    public static final l7_2 x = new l7_2();

    public final t8_2 w = new t8_2();
}
