package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's params proto (obfuscated): p newBuilder, b toByteArray. */
public class h2_2 {
    public static g2_2 p() {
        return null;
    }

    public static void B(long value, h2_2 proto) {
    }

    public byte[] b() {
        return null;
    }
}
