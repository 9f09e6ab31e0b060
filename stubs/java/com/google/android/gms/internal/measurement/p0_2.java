package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's InitializationParams (obfuscated): C = consent bundle. */
public class p0_2 {
    public android.os.Bundle C;
}
