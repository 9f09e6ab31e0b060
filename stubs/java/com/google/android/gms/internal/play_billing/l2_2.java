package com.google.android.gms.internal.play_billing;

/** Stand-in for billing's log-event proto (obfuscated): reason, operation, result. */
public final class l2_2 {
    public final int reason;
    public final int operation;
    public final Object result;

    public l2_2(int reason, int operation, Object result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
