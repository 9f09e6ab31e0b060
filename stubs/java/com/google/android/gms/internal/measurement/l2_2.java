package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's param proto (obfuscated): p = newBuilder. */
public class l2_2 {
    public static k2_2 p() {
        return null;
    }
}
