package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ISignalGeneratorCreator.Stub (only its static field is read). */
public final class xq {
    public static int w;
}
