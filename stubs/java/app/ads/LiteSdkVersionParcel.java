package app.ads;

import android.os.Parcelable;

/** Stand-in for the ads SDK's lite-SDK version parcel (only passed through). */
public abstract class LiteSdkVersionParcel implements Parcelable {
    public static Parcelable.Creator CREATOR;
}
