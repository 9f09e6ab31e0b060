package com.google.android.gms.internal.ads;

/** Stand-in for the measurement SDK's long preference (obfuscated): a get, b set. */
public class bh1 {
    public long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
