package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's flag key (obfuscated; only used as a map key). */
public class yd {
}
