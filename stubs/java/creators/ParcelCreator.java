package creators;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's merged Parcelable.Creator (the int picks the parcel class); reading is not bundled. */
public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Always null here, where a real creator reads the object from the parcel.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
