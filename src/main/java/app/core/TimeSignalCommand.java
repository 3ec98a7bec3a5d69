/*
 * Holds an SCTE-35 time signal's PTS time and the matching playback position, and writes both to a
 * Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeSignalCommand extends SpliceCommand {
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new ParcelableCreator(9);
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    public static long parsePtsTime(long ptsAdjustment, ByteReader reader) {
        long timeFlags = reader.readUnsignedByte();
        // When bit 128 of the flag byte is set, bit 0 becomes bit 32 above a 32-bit unsigned read,
        // the adjustment is added, and the mask keeps the low 33 bits. For example, flags 129,
        // read 5 and adjustment 0 give 4294967301. Otherwise nothing more is read.
        if ((128 & timeFlags) != 0) {
            return ((((timeFlags & 1) << 32) | reader.readUnsignedInt()) + ptsAdjustment) & 8589934591L;
        }
        return -9223372036854775807L;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SCTE-35 TimeSignalCommand { ptsTime=").append(this.ptsTime);
        b.append(", playbackPositionUs= ");
        return StringFormatter.appendAndBuild(this.playbackPositionUs, " }", b);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Any reader of this parcel must take the two longs in this order.
        parcel.writeLong(this.ptsTime);
        parcel.writeLong(this.playbackPositionUs);
    }
}
