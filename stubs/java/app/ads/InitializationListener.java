package app.ads;

import android.os.Parcelable;

/** Stand-in for the argument of IMobileAdsSettingManager code 14 (sent as a parcelable). */
public interface InitializationListener extends Parcelable {
}
