package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's dynamite result receiver (obfuscated). */
public interface k0_2 {
}
