package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's EES exception (obfuscated). */
public class v0_2 extends Exception {
}
