package com.google.ads.mediation;

/** Stand-in for the ads SDK's query-info callback (obfuscated; only passed on). */
public class d_2 {
}
