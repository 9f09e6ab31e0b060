package com.google.android.gms.internal.ads;

/** Stand-in for Play Core's asset-pack extraction task base (obfuscated): a = the session id. */
public class o21 {
    public final String packName;
    public final int a;

    public o21(String packName, int sessionId) {
        this.packName = packName;
        this.a = sessionId;
    }
}
