package com.google.android.gms.internal.ads;

/** Stand-in for Glide's ByteBufferUtil.SafeArray (obfuscated): a data, b offset, c limit. */
public final class q1_2 {
    public final byte[] a;
    public final int b;
    public final int c;

    public q1_2(byte[] data, int offset, int limit) {
        this.a = data;
        this.b = offset;
        this.c = limit;
    }
}
