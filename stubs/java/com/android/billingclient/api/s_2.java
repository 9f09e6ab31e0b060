package com.android.billingclient.api;

/** Stand-in for billing's predefined results (obfuscated): a(message, code) builds one; l disconnected, r item unavailable. */
public final class s_2 {
    public static final BillingResult l = a("Service connection is disconnected.", -1);
    public static final BillingResult r = a("Item is unavailable for purchase.", 4);

    public static BillingResult a(String message, int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
