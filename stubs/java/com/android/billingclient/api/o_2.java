package com.android.billingclient.api;

/** Stand-in for an R8-merged error wrapper (a kind code and its cause). */
public final class o_2 {
    public final int kind;
    public final Throwable cause;

    public o_2(int kind, Throwable cause) {
        this.kind = kind;
        this.cause = cause;
    }
}
