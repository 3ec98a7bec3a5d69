/*
 * Holds one DRM scheme entry, made of a scheme UUID, a license server URL, a MIME type and a data
 * byte array, and moves it across Android Parcels. writeToParcel and the Parcel constructor must
 * stay in step: both handle the UUID as two longs, then the URL, the MIME type and the byte array,
 * in that order. equals and hashCode use all four fields, with the byte array compared by content,
 * and the hash is computed lazily into hashCodeCache.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import app.core.ga0;
import app.core.ll7;
import app.core.us3;

public final class DrmSchemeData implements Parcelable {

    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new TypedParcelableCreator(12);

    public final byte[] data;
    /**
     * Zero means not yet computed; if the computed hash is itself zero, it is recomputed on every
     * call.
     */
    public int hashCodeCache;
    public final String licenseServerUrl;

    public final String mimeType;
    public final UUID uuid;

    public DrmSchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
        Objects.requireNonNull(uuid);
        this.uuid = uuid;
        this.licenseServerUrl = licenseServerUrl;
        Objects.requireNonNull(mimeType);
        this.mimeType = us3.o(mimeType);
        this.data = data;
    }

    public final boolean matchesUuid(UUID uuid) {
        // True when this entry's UUID is ga0.a, whatever the argument, or when it equals the given
        // uuid; a null argument throws NullPointerException unless the first test already
        // succeeded.
        return ga0.a.equals(this.uuid) || uuid.equals(this.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmSchemeData drmSchemeData = (DrmSchemeData) obj;
        int level = ll7.a;
        return Objects.equals(this.licenseServerUrl, drmSchemeData.licenseServerUrl) && Objects.equals(this.mimeType, drmSchemeData.mimeType) && Objects.equals(this.uuid, drmSchemeData.uuid) && Arrays.equals(this.data, drmSchemeData.data);
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            int hash = (this.uuid.hashCode() * 31) + (this.licenseServerUrl == null ? 0 : this.licenseServerUrl.hashCode());
            this.hashCodeCache = Arrays.hashCode(this.data) + StringBuilderUtils.addHash(hash * 31, 31, this.mimeType);
        }
        return this.hashCodeCache;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseServerUrl);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }

    public DrmSchemeData(Parcel parcel) {
        // Java evaluates arguments left to right, so the first long read becomes the most
        // significant bits, matching writeToParcel.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.licenseServerUrl = parcel.readString();
        String string = parcel.readString();
        int level = ll7.a;
        this.mimeType = string;
        this.data = parcel.createByteArray();
    }
}
