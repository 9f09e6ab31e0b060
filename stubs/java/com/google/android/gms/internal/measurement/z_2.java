package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's install referrer proxy (obfuscated). */
public class z_2 extends com.google.android.gms.internal.ads.o9_2 implements b0_2 {
    public z_2(android.os.IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 0);
    }
}
