package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's IGetInstallReferrerService (obfuscated). */
public interface b0_2 {
}
