package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's EES runner (obfuscated): c = event holder, b = run. */
public class f0_2 {
    public editing.AdResponseHandler c;

    public boolean b(b_2 event) throws v0_2 {
        return false;
    }
}
