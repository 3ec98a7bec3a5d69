/*
 * Holds three ints and two booleans and writes them to a Parcel as a sized object of numbered
 * entries, while CREATOR, built as ParcelableCreator kind 25, is the Parcelable factory for
 * instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLayoutSize extends AbstractParcelable {
   public static final Parcelable.Creator<ParcelableLayoutSize> CREATOR = new ParcelableCreator(25);
   public final int bitrate;
   public final int height;
   public final boolean muted;
   public final int width;
   public final boolean subtitles;

   public ParcelableLayoutSize(int bitrate, int width, int height, boolean muted, boolean subtitles) {
      this.bitrate = bitrate;
      this.muted = muted;
      this.subtitles = subtitles;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Fields are written as numbered 4-byte entries inside a sized object header
      int start = EpisodeComposables.writeSizeHeader(20293, parcel);
      // Entry ids 1 to 5 follow the write order bitrate, muted, subtitles, width, height, which
      // differs from the constructor order.
      EpisodeComposables.writeIntPair(parcel, 1, 4);
      parcel.writeInt(this.bitrate);
      EpisodeComposables.writeIntPair(parcel, 2, 4);
      // Booleans are written as int 1 or 0, so each entry keeps the declared size of 4.
      parcel.writeInt(this.muted ? 1 : 0);
      EpisodeComposables.writeIntPair(parcel, 3, 4);
      parcel.writeInt(this.subtitles ? 1 : 0);
      EpisodeComposables.writeIntPair(parcel, 4, 4);
      parcel.writeInt(this.width);
      EpisodeComposables.writeIntPair(parcel, 5, 4);
      parcel.writeInt(this.height);
      // Receives the position from writeSizeHeader to close the object opened there, so it runs
      // after the last field.
      EpisodeComposables.finishSizedField(start, parcel);
   }
}
