package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's flag table (obfuscated): p7 = the "no window title in overlay" flag. */
public final class ce {
    public static final yd p7 = new yd();
}
