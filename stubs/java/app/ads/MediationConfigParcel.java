package app.ads;

import android.os.Parcelable;

/** Stand-in for the ads SDK parcel in AdRequestParcel field 19 (only passed through). */
public abstract class MediationConfigParcel implements Parcelable {
}
