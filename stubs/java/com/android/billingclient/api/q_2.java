package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.l2_2;

/** Stand-in for billing's log-event factory (obfuscated): b(reason, operation, result). */
public final class q_2 {
    public static l2_2 b(int reason, int operation, BillingResult result) {
        return new l2_2(reason, operation, result);
    }
}
