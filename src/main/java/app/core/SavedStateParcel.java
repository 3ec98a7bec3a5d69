/*
 * A Parcelable that writes extras, items, count and payload into a parcel as fields 1 to 4 inside
 * one sized block, and it is read back through CREATOR.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateParcel extends ParcelableBase {
    public static final Parcelable.Creator<SavedStateParcel> CREATOR = new IndexedCreator(8);
    public Bundle extras;
    public ParcelItem[] items;
    public int count;
    public ParcelPayload payload;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = EpisodeComposables.writeSizeHeader(20293, dest);
        EpisodeComposables.writeBundleBlock(dest, 1, this.extras);
        EpisodeComposables.writeParcelableArray(dest, 2, this.items, flags);
        // writeIntPair(dest, 3, 4) comes directly before the bare count int. The pos returned by
        // the header call is closed by finishSizedField only after field 4 has been written.
        EpisodeComposables.writeIntPair(dest, 3, 4);
        dest.writeInt(this.count);
        EpisodeComposables.writeParcelable(dest, 4, this.payload, flags);
        EpisodeComposables.finishSizedField(pos, dest);
    }
}
