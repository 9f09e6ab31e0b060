package app.ads;

import android.os.Parcelable;

/** Stand-in for the ads SDK's AdSizeParcel (only passed through AdRequestParcel). */
public abstract class AdSizeParcel implements Parcelable {
}
