package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement phenotype flag set (obfuscated; only cast). */
public class m7_2 {
}
