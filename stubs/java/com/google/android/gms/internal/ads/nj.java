package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the ads SDK's gmsg handler (obfuscated): c(action, params). */
public interface nj {
    void c(String action, Map params);
}
