package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.tortenia.removalfree.activities.DiscountSubscriptionActivity;
import com.tortenia.removalfree.activities.SubscriptionActivity;

import java.util.List;

/**
 * Stand-in for an R8-merged helper class: its SafeParcelWriter part, handed on to the real gms
 * SafeParcelWriter (nulls are skipped, as the SDK's writers do), the measurement SDK's event-name
 * tables j/h (its name lists are not bundled, so they are empty), and the app's own paywall choice
 * (t, n), which the editor, the tools and the discount screen call under this name.
 */
public final class l0_2 {
    public static final String[] j = {};
    public static final String[] h = {};

    /** Length of the first-time discount window that the first watermark tap starts. */
    public static final long DISCOUNT_WINDOW_SECONDS = 24 * 60 * 60;

    /** Seconds left in the discount window (0 once it is over or before it started). */
    public final Object x;

    private l0_2(Object x) {
        this.x = x;
    }

    /** The time left in the first-time discount window. */
    public static l0_2 n(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        long left = 0;
        if (preferences.getBoolean("kDefaultsFirstTimeDiscountFiredOnce", false)) {
            long started = preferences.getLong("kDefaultsFirstTimeDiscountTimestamp", 0);
            left = Math.max(0, started + DISCOUNT_WINDOW_SECONDS - System.currentTimeMillis() / 1000);
        }
        return new l0_2(left);
    }

    /** The paywall to open: the discount screen while its window is open, else the subscription screen. */
    public static Intent t(Context context) {
        return new Intent(context, ((Long) n(context).x) > 0 ? DiscountSubscriptionActivity.class : SubscriptionActivity.class);
    }

    /** beginObjectHeader; the id is always the safe-parcel header 20293. */
    public static int H(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void T(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void y(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void z(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void u(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void B(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void v(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void D(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeStringList(parcel, id, value, false);
    }

    public static void A(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
