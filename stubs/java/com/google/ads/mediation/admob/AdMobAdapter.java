package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter class; only its class name is read. */
public final class AdMobAdapter {
}
