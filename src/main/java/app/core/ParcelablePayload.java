/*
 * Writes its id, optional payload bytes, key, extras, type, timestamp and title into a Parcel as
 * numbered fields inside one size-prefixed block. The CREATOR reads them back, so the field
 * numbers written here and the fields the reader expects must stay in step.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new IndexedParcelCreator(12);
    public String title;
    public final int type;
    public final Bundle extras;
    public final String key;
    public byte[] payload;
    public final long timestamp;
    public final long id;

    public ParcelablePayload(long id, byte[] payload, String key, Bundle extras, int type, long timestamp, String title) {
        this.id = id;
        this.payload = payload;
        this.key = key;
        this.extras = extras;
        this.type = type;
        this.timestamp = timestamp;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks the outer header, so finishSizedField can fill in the block's length once
        // every field is written.
        int start = EpisodeComposables.writeSizeHeader(20293, parcel);
        EpisodeComposables.writeIntPair(parcel, 1, 8);
        parcel.writeLong(this.id);
        byte[] payload = this.payload;
        // A null payload omits field 2 entirely rather than writing an empty entry.
        if (payload != null) {
            int payloadStart = EpisodeComposables.writeSizeHeader(2, parcel);
            parcel.writeByteArray(payload);
            EpisodeComposables.finishSizedField(payloadStart, parcel);
        }
        EpisodeComposables.writeString(parcel, 3, this.key);
        EpisodeComposables.writeBundleBlock(parcel, 4, this.extras);
        // Each fixed-width field writes its number and byte size before the value: 8 for the
        // longs, 4 for the int.
        EpisodeComposables.writeIntPair(parcel, 5, 4);
        parcel.writeInt(this.type);
        EpisodeComposables.writeIntPair(parcel, 6, 8);
        parcel.writeLong(this.timestamp);
        EpisodeComposables.writeString(parcel, 7, this.title);
        // Must come last, after every field, so the recorded length covers all of them.
        EpisodeComposables.finishSizedField(start, parcel);
    }
}
