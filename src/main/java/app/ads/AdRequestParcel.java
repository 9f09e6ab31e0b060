/*
 * Holds every setting of one ad request as immutable fields and serializes them in SafeParcel
 * form, as AdLoaderProxy.loadAd sends it. The constructor fills in defaults for three containers.
 * equals compares every field except the mediation config. writeToParcel tags each field with a
 * fixed id from 1 to 24 in declaration order. Because SafeParcel readers match fields by these
 * ids, the ids form the wire contract, and renumbering or reordering them changes what a reader
 * gets.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.u_2;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import creators.ParcelCreator;

public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(11);
    public final int versionCode;
    public final long timestamp;
    /**
     * Never null: a null argument is replaced by an empty Bundle, so writeToParcel always emits
     * field 3.
     */
    public final Bundle extras;
    public final int contentMode;
    /**
     * Kept as given and may be null; a null list is left out of the parcel rather than written.
     */
    public final List keywords;
    public final boolean isTestMode;
    public final int tagForChildProtection;
    public final boolean manualImpressionsEnabled;
    public final String contentUrl;
    public final AdSizeParcel adSize;
    public final Location location;
    public final String publisherId;
    /**
     * Never null, like extras, so field 13 is always written.
     */
    public final Bundle customTargeting;
    /**
     * Not defaulted, so it may be null, in which case field 14 is left out of the parcel.
     */
    public final Bundle publisherBundle;
    public final List categoryExclusions;
    public final String requestAgent;
    public final String hostPackage;
    public final boolean isSecureRequest;
    /**
     * Written as field 19 but ignored by equals and hashCode, so two requests that differ only
     * here compare equal.
     */
    public final MediationConfigParcel mediationConfig;
    public final int maxAdCount;
    public final String mediationLabel;
    /**
     * Never null: a null argument becomes an empty ArrayList, so field 22 is always written,
     * possibly as an empty list.
     */
    public final List testDevices;
    public final int requestMode;
    public final String searchQuery;

    /**
     * Stores each argument as passed, except that null extras, customTargeting and testDevices are
     * replaced with fresh empty containers. Lists and bundles are stored by reference, so later
     * changes the caller makes to them show through in this object.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int contentMode, List keywords, boolean isTestMode, int tagForChildProtection, boolean manualImpressionsEnabled, String contentUrl, AdSizeParcel adSizeParcel, Location location, String publisherId, Bundle customTargeting, Bundle publisherBundle, List categoryExclusions, String requestAgent, String hostPackage, boolean isSecureRequest, MediationConfigParcel mediationConfigParcel, int maxAdCount, String mediationLabel, List testDevices, int requestMode, String searchQuery) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        if (extras == null) {
            extras = new Bundle();
        }
        this.extras = extras;
        this.contentMode = contentMode;
        this.keywords = keywords;
        this.isTestMode = isTestMode;
        this.tagForChildProtection = tagForChildProtection;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.contentUrl = contentUrl;
        this.adSize = adSizeParcel;
        this.location = location;
        this.publisherId = publisherId;
        if (customTargeting == null) {
            customTargeting = new Bundle();
        }
        this.customTargeting = customTargeting;
        this.publisherBundle = publisherBundle;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.hostPackage = hostPackage;
        this.isSecureRequest = isSecureRequest;
        this.mediationConfig = mediationConfigParcel;
        this.maxAdCount = maxAdCount;
        this.mediationLabel = mediationLabel;
        if (testDevices == null) {
            testDevices = new ArrayList();
        }
        this.testDevices = testDevices;
        this.requestMode = requestMode;
        this.searchQuery = searchQuery;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any object that is not an AdRequestParcel is unequal, and so is null, because instanceof
        // is false for null.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Bundles go through u_2.H and the other object fields through Objects.equal, which treats
        // two nulls as equal. For example, two requests whose keywords are both null match, while
        // a null list and an empty list do not. mediationConfig is not compared.
        if (this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && u_2.H(this.extras, adRequestParcel.extras) && this.contentMode == adRequestParcel.contentMode && Objects.equal(this.keywords, adRequestParcel.keywords) && this.isTestMode == adRequestParcel.isTestMode && this.tagForChildProtection == adRequestParcel.tagForChildProtection && this.manualImpressionsEnabled == adRequestParcel.manualImpressionsEnabled && Objects.equal(this.contentUrl, adRequestParcel.contentUrl) && Objects.equal(this.adSize, adRequestParcel.adSize) && Objects.equal(this.location, adRequestParcel.location) && Objects.equal(this.publisherId, adRequestParcel.publisherId) && u_2.H(this.customTargeting, adRequestParcel.customTargeting) && u_2.H(this.publisherBundle, adRequestParcel.publisherBundle) && Objects.equal(this.categoryExclusions, adRequestParcel.categoryExclusions) && Objects.equal(this.requestAgent, adRequestParcel.requestAgent) && Objects.equal(this.hostPackage, adRequestParcel.hostPackage) && this.isSecureRequest == adRequestParcel.isSecureRequest && this.maxAdCount == adRequestParcel.maxAdCount && Objects.equal(this.mediationLabel, adRequestParcel.mediationLabel) && Objects.equal(this.testDevices, adRequestParcel.testDevices) && this.requestMode == adRequestParcel.requestMode && Objects.equal(this.searchQuery, adRequestParcel.searchQuery)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the fields equals compares, leaving out mediationConfig and the three bundles
        // (a Bundle hashes by identity), which keeps hashing consistent with equality.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), Integer.valueOf(this.contentMode), this.keywords, Boolean.valueOf(this.isTestMode), Integer.valueOf(this.tagForChildProtection), Boolean.valueOf(this.manualImpressionsEnabled), this.contentUrl, this.adSize, this.location, this.publisherId, this.categoryExclusions, this.requestAgent, this.hostPackage, Boolean.valueOf(this.isSecureRequest), Integer.valueOf(this.maxAdCount), this.mediationLabel, this.testDevices, Integer.valueOf(this.requestMode), this.searchQuery});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened first and closed last by finishObjectHeader, which back-fills the total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 24 follow field declaration order. A new field needs a fresh id rather than
        // reusing an existing one.
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        // For Bundle, string, list and Parcelable fields, the final false means a null value
        // writes nothing, so its id is absent from the parcel. For example, a null publisherBundle
        // leaves out id 14.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.writeInt(parcel, 4, this.contentMode);
        SafeParcelWriter.writeStringList(parcel, 5, this.keywords, false);
        // Primitive fields such as this one are always written, so ids 1, 2, 4, 6, 7, 8, 18, 20
        // and 23 are present in every parcel.
        SafeParcelWriter.writeBoolean(parcel, 6, this.isTestMode);
        SafeParcelWriter.writeInt(parcel, 7, this.tagForChildProtection);
        SafeParcelWriter.writeBoolean(parcel, 8, this.manualImpressionsEnabled);
        SafeParcelWriter.writeString(parcel, 9, this.contentUrl, false);
        // Nested Parcelables receive the same flags that were passed to this method.
        SafeParcelWriter.writeParcelable(parcel, 10, this.adSize, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags, false);
        SafeParcelWriter.writeString(parcel, 12, this.publisherId, false);
        SafeParcelWriter.writeBundle(parcel, 13, this.customTargeting, false);
        SafeParcelWriter.writeBundle(parcel, 14, this.publisherBundle, false);
        SafeParcelWriter.writeStringList(parcel, 15, this.categoryExclusions, false);
        SafeParcelWriter.writeString(parcel, 16, this.requestAgent, false);
        SafeParcelWriter.writeString(parcel, 17, this.hostPackage, false);
        SafeParcelWriter.writeBoolean(parcel, 18, this.isSecureRequest);
        SafeParcelWriter.writeParcelable(parcel, 19, this.mediationConfig, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, this.maxAdCount);
        SafeParcelWriter.writeString(parcel, 21, this.mediationLabel, false);
        SafeParcelWriter.writeStringList(parcel, 22, this.testDevices, false);
        SafeParcelWriter.writeInt(parcel, 23, this.requestMode);
        SafeParcelWriter.writeString(parcel, 24, this.searchQuery, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
