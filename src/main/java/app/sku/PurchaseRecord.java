/*
 * Immutable record of string, long, int and boolean fields that is written to a Parcel in the
 * SafeParcel layout, each field under a fixed id from 2 to 27. The first constructor passes id to
 * com.bumptech.glide.d_2.k, turns an empty name into null and leaves subtitle null. The second
 * copies every argument unchanged, in the same order the fields are written. Parcels are turned
 * back into objects by CREATOR, a ParcelCreator built with 14.
 */
package app.sku;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

import creators.ParcelCreator;

public final class PurchaseRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PurchaseRecord> CREATOR = new ParcelCreator(14);
    public final String id;
    public final String name;
    public final String token;
    public final String orderId;
    public final String state;
    public final String description;
    public final String label;
    /**
     * Nullable, unlike the primitive flags: when null, field 21 is left out of the parcel entirely
     * rather than written as false.
     */
    public final Boolean flag;
    /**
     * Raw list written as field 23 with writeStringList, which reads its elements as strings.
     */
    public final List items;
    public final String subtitle;
    public final String extra;
    public final String category;
    public final String region;
    public final long version;
    public final long startTime;
    public final long endTime;
    public final long expiryTime;
    public final long priceMicros;
    public final long priceTimestamp;
    public final int quantity;
    public final boolean autoRenewing;
    public final boolean acknowledged;
    public final boolean enabled;
    public final boolean hidden;

    /**
     * Parameter order differs from the second constructor: expiryTime comes fourth here but tenth
     * there. There is no subtitle parameter, so subtitle is always null and field 24 is skipped on
     * write.
     */
    public PurchaseRecord(String id, String name, String token, long expiryTime, String orderId, long startTime, long endTime, String state, boolean autoRenewing, boolean acknowledged, String description, long priceMicros, long priceTimestamp, int quantity, boolean enabled, boolean hidden, String label,  Boolean flag, long version, List items, String extra, String category, String region) {
        com.bumptech.glide.d_2.k(id);
        // TextUtils.isEmpty is true for both null and "", so either becomes a null name, while "x"
        // stays "x".
        String normalizedName = TextUtils.isEmpty(name) ? null : name;
        this.id = id;
        this.name = normalizedName;
        this.token = token;
        this.expiryTime = expiryTime;
        this.orderId = orderId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
        this.autoRenewing = autoRenewing;
        this.acknowledged = acknowledged;
        this.description = description;
        this.priceMicros = priceMicros;
        this.priceTimestamp = priceTimestamp;
        this.quantity = quantity;
        this.enabled = enabled;
        this.hidden = hidden;
        this.label = label;
        this.flag = flag;
        this.version = version;
        this.items = items;
        this.subtitle = null;
        this.extra = extra;
        this.category = category;
        this.region = region;
    }

    /**
     * Stores every argument as given, with no call on id and no empty-name check; its parameters
     * run in field-id order, from id (2) through region (27).
     */
    public PurchaseRecord(String id, String name, String token, String orderId, long startTime, long endTime, String state, boolean autoRenewing, boolean acknowledged, long expiryTime, String description, long priceMicros, long priceTimestamp, int quantity, boolean enabled, boolean hidden, String label, Boolean flag, long version, ArrayList items, String subtitle, String extra, String category, String region) {
        this.id = id;
        this.name = name;
        this.token = token;
        this.expiryTime = expiryTime;
        this.orderId = orderId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
        this.autoRenewing = autoRenewing;
        this.acknowledged = acknowledged;
        this.description = description;
        this.priceMicros = priceMicros;
        this.priceTimestamp = priceTimestamp;
        this.quantity = quantity;
        this.enabled = enabled;
        this.hidden = hidden;
        this.label = label;
        this.flag = flag;
        this.version = version;
        this.items = items;
        this.subtitle = subtitle;
        this.extra = extra;
        this.category = category;
        this.region = region;
    }

    /**
     * Writes fields in ascending id order, and ids 1, 17 and 20 are never written. Each string
     * uses writeNull false, so a null string is left out of the parcel rather than written as a
     * null marker.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is written first and closed by finishObjectHeader at the end, so field writes must stay
        // between the two.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, id, false);
        SafeParcelWriter.writeString(dest, 3, name, false);
        SafeParcelWriter.writeString(dest, 4, token, false);
        SafeParcelWriter.writeString(dest, 5, orderId, false);
        SafeParcelWriter.writeLong(dest, 6, startTime);
        SafeParcelWriter.writeLong(dest, 7, endTime);
        SafeParcelWriter.writeString(dest, 8, state, false);
        SafeParcelWriter.writeBoolean(dest, 9, autoRenewing);
        SafeParcelWriter.writeBoolean(dest, 10, acknowledged);
        SafeParcelWriter.writeLong(dest, 11, expiryTime);
        SafeParcelWriter.writeString(dest, 12, description, false);
        SafeParcelWriter.writeLong(dest, 13, priceMicros);
        SafeParcelWriter.writeLong(dest, 14, priceTimestamp);
        SafeParcelWriter.writeInt(dest, 15, quantity);
        SafeParcelWriter.writeBoolean(dest, 16, enabled);
        SafeParcelWriter.writeBoolean(dest, 18, hidden);
        SafeParcelWriter.writeString(dest, 19, label, false);
        if (flag != null) {
            // header for field 21 with a 4-byte payload
            int param = 262165;
            // 262165 is 4 * 65536 + 21: the size 4 sits in the upper 16 bits and id 21 in the
            // lower 16, written by hand here so that a null flag writes nothing at all.
            dest.writeInt(param);
            // The payload is the int 1 for true and 0 for false.
            int flag1 = flag.booleanValue() ? 1 : 0;
            dest.writeInt(flag1);
        }

        SafeParcelWriter.writeLong(dest, 22, version);
        SafeParcelWriter.writeStringList(dest, 23, items, false);
        SafeParcelWriter.writeString(dest, 24, subtitle, false);
        SafeParcelWriter.writeString(dest, 25, extra, false);
        SafeParcelWriter.writeString(dest, 26, category, false);
        SafeParcelWriter.writeString(dest, 27, region, false);
        // Uses start to go back and fill in the total length of everything written since
        // beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
