package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK overlay listener (obfuscated): t = overlay created. */
public interface x40 {
    void t();
}
