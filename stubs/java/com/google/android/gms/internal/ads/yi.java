package com.google.android.gms.internal.ads;

import android.os.Parcelable;

/** Stand-in for the ads SDK's AdapterStatusParcel (only its creator is read). */
public abstract class yi implements Parcelable {
    /**
     * Null here, unlike a real parcel class's creator.
     */
    public static final Parcelable.Creator<yi> CREATOR = null;
}
