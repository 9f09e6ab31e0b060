package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for billing's parcel codec (obfuscated): a(parcel, creator) reads a value after its presence marker. */
public final class n3_2 {
    public static int a;

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
