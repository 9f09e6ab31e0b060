package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

/** Stand-in for billing's IInAppBillingService (obfuscated; only used as a type). */
public interface m3_2 extends IInterface {
}
