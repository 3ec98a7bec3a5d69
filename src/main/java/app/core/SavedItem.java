/*
 * A Parcelable pair of a label and a count. writeToParcel writes the label and then the count, so
 * the creator must read them back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedItem implements Parcelable {
    public static final Parcelable.Creator<SavedItem> CREATOR = new CreatorTypedArrayList(14);
    public int count;
    public String label;

    public SavedItem(String label, int count) {
        this.label = (label);
        this.count = (count);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }

    public SavedItem() {}
}
