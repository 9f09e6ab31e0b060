package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ads SDK's client utility (obfuscated): ad-loader class names and the device id. */
public class lr {
    public static String c;
    public static String d;
    public static String e;
    public static String f;
    public static String g;
    public static String h;

    public static String m(Context context) {
        return null;
    }
}
