package com.android.billingclient.api;

/** Stand-in for an R8-merged ads app-event object (obfuscated, not billing): z = its listener. */
public class e_2 {
    public Object z;
}
