package appset;

import android.os.Parcelable;

/** Stand-in for play-services-appset's AppSetInfoParcel (id and scope; reading is not bundled). */
public abstract class AppSetInfoParcel implements Parcelable {
    public static Parcelable.Creator CREATOR;
    public String id;
    public int scope;
}
