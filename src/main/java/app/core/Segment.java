/*
 * Immutable, parcelable time range in milliseconds with a speed divisor, compared and hashed by
 * all three values.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Segment implements Parcelable {
    /**
     * Built by ParcelableCreator(0); it has to read two longs and then an int, in the order
     * writeToParcel writes start, end and divisor.
     */
    public static final Parcelable.Creator<Segment> CREATOR = new ParcelableCreator(0);
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    /**
     * Arguments arrive as start, divisor, end, unlike the field and parcel order. The start < end
     * result goes to CheckUtils.G before anything is stored, so (0, 2, 1000) passes the comparison
     * but (1000, 2, 1000) does not.
     */
    public Segment(long startTimeMs, int speedDivisor, long endTimeMs) {
        CheckUtils.G(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Segment.class != obj.getClass()) {
            return false;
        }
        Segment segment = (Segment) obj;
        if (this.startTimeMs == segment.startTimeMs && this.endTimeMs == segment.endTimeMs && this.speedDivisor == segment.speedDivisor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    @Override
    public final String toString() {
        long start = this.startTimeMs;
        long end = this.endTimeMs;
        int divisor = this.speedDivisor;
        // 45 is only the builder's initial capacity, and it grows for longer values; for start 0,
        // end 1000 and divisor 2 the result is "Segment: startTimeMs=0, endTimeMs=1000,
        // speedDivisor=2".
        StringBuilder sb = new StringBuilder(45);
        sb.append("Segment: startTimeMs=");
        sb.append(start);
        sb.append(", endTimeMs=");
        sb.append(end);
        sb.append(", speedDivisor=");
        sb.append(divisor);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
