/*
 * Immutable parcelable record of a version code, size, time span, two strings and two indices.
 * writeToParcel writes each value under a numbered field inside one size-bracketed block.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableCreator(21);
    public final int versionCode;
    public final int width;
    public final int height;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final String subtitle;
    public final int leftIndex;
    public final int rightIndex;

    public ParcelableConfig(int versionCode, int width, int height, long startTime, long endTime, String title, String subtitle, int leftIndex, int rightIndex) {
        this.versionCode = versionCode;
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.subtitle = subtitle;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header value returned here must be handed to finishSizedField after the last field,
        // so that the whole block is closed.
        int writeSizeHeader = EpisodeComposables.writeSizeHeader(20293, parcel);
        // Each primitive is preceded by its field number and byte width: 4 for an int, 8 for a
        // long. Numbers 1 to 9 follow declaration order, and changing one changes the written
        // layout.
        EpisodeComposables.writeIntPair(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        EpisodeComposables.writeIntPair(parcel, 2, 4);
        parcel.writeInt(this.width);
        EpisodeComposables.writeIntPair(parcel, 3, 4);
        parcel.writeInt(this.height);
        EpisodeComposables.writeIntPair(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        EpisodeComposables.writeIntPair(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        // Strings go through writeString with their field number, with no separate width call.
        EpisodeComposables.writeString(parcel, 6, this.title);
        EpisodeComposables.writeString(parcel, 7, this.subtitle);
        EpisodeComposables.writeIntPair(parcel, 8, 4);
        parcel.writeInt(this.leftIndex);
        EpisodeComposables.writeIntPair(parcel, 9, 4);
        parcel.writeInt(this.rightIndex);
        EpisodeComposables.finishSizedField(writeSizeHeader, parcel);
    }
}
