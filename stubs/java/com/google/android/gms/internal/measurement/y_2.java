package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.ads.q9_2;

/** Stand-in for the measurement SDK's parcel helper (obfuscated): c write, a read, as the ads one. */
public class y_2 {
    public static void c(Parcel parcel, Parcelable value) {
        q9_2.c(parcel, value);
    }

    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return q9_2.a(parcel, creator);
    }
}
