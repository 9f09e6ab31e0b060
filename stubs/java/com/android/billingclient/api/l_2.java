package com.android.billingclient.api;

import java.util.List;

/** Stand-in for billing's SkuDetailsResponseListener (obfuscated): c = onSkuDetailsResponse. */
public interface l_2 {
    void c(BillingResult result, List skuDetails);
}
