/*
 * Carries three video playback flags in SafeParcel form, built either directly or from a
 * VideoOptionsBuilder whose fields are copied once at construction. writeToParcel tags the flags
 * with ids 2, 3 and 4, and id 1 is not used. Readers match fields by id, so these numbers must not
 * shift.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import creators.ParcelCreator;
import video.VideoOptionsBuilder;

public final class VideoOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new ParcelCreator(10);
    public final boolean startMuted;
    public final boolean clickToExpand;
    public final boolean customControlsRequested;

    /**
     * Copies the builder's current flags, so later changes to the builder do not affect this
     * parcel.
     */
    public VideoOptionsParcel(VideoOptionsBuilder videoOptionsBuilder) {
        this(videoOptionsBuilder.startMuted, videoOptionsBuilder.clickToExpand, videoOptionsBuilder.customControlsRequested);
    }

    public VideoOptionsParcel(boolean startMuted, boolean clickToExpand, boolean customControlsRequested) {
        this.startMuted = startMuted;
        this.clickToExpand = clickToExpand;
        this.customControlsRequested = customControlsRequested;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens a length-prefixed header, and finishObjectHeader closes it with the real size, so unknown fields
        // can be skipped on read.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Booleans are always written, so all three ids are present in every parcel.
        SafeParcelWriter.writeBoolean(parcel, 2, this.startMuted);
        SafeParcelWriter.writeBoolean(parcel, 3, this.clickToExpand);
        SafeParcelWriter.writeBoolean(parcel, 4, this.customControlsRequested);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
