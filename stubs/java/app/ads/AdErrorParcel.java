package app.ads;

import android.os.Parcelable;

/** Stand-in for the ads SDK's AdErrorParcel (the error code is what the listeners read). */
public abstract class AdErrorParcel implements Parcelable {
    public static Parcelable.Creator CREATOR;
    public int code;

    public int getCode() {
        return code;
    }
}
