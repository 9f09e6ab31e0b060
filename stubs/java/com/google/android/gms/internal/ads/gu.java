package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's app-event listener (obfuscated). */
public interface gu extends nj {
}
