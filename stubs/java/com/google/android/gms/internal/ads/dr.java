package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's app settings (obfuscated): e JSON, f last update. */
public class dr {
    public final long f;
    public final String e;

    public dr(long lastUpdate, String json) {
        this.f = lastUpdate;
        this.e = json;
    }
}
