package com.android.billingclient.api;

/** Stand-in for billing's log-event sink (obfuscated; only used as a type). */
public interface r {
}
