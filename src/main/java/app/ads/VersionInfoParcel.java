/*
 * Immutable version record serialized with SafeParcelWriter under field ids 1 to 4. Reading goes
 * through CREATOR.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;

public final class VersionInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new ParcelCreator(13);
    public final int majorVersion;
    public final int minorVersion;
    public final String label;
    public final long timestamp;

    /**
     * The argument order is major, minor, timestamp, label. This differs from the field id order,
     * where label is 3 and timestamp is 4.
     */
    public VersionInfoParcel(int majorVersion, int minorVersion, long timestamp, String label) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is needed by finishObjectHeader, which fills in the total
        // length so readers can skip fields they don't know.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.majorVersion);
        SafeParcelWriter.writeInt(parcel, 2, this.minorVersion);
        // With false, a null label is left out of the parcel rather than written as null.
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
