/*
 * Parcelable container of string lists, a typed array, a version, a title and typed lists, created
 * through a shared ParcelCreator(15).
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelPayload implements Parcelable {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator(15);

    public ArrayList keys;
    public ArrayList values;
    public ParcelableItem[] entries;
    public int version;
    public String title;
    public ArrayList labels;
    public ArrayList items;
    public ArrayList extras;

    @Override
    public final int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields go out in this fixed order, and any reader must consume them in the same order,
        // because a Parcel carries no field names.
        dest.writeStringList(this.keys);
        dest.writeStringList(this.values);
        dest.writeTypedArray(this.entries, flags);
        dest.writeInt(this.version);
        dest.writeString(this.title);
        dest.writeStringList(this.labels);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.extras);
    }

}
