package com.android.billingclient.api;

import android.content.Context;

import com.google.android.gms.internal.play_billing.m3_2;

/** Stand-in for billing's BillingClientImpl (obfuscated): b version, e context, f logger, g service, j API level, m extra params. */
public class c_2 {
    public String b;
    public Context e;
    public r f;
    public m3_2 g;
    public int j;
    public boolean m;
}
