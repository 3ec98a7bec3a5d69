/*
 * Value pair of a timestamp in epoch milliseconds and a byte count, with equals and hashCode over
 * both fields and a toString of the form Sample(epochMs=…, bytes=…).
 */
package app.core;

public final class SampleRecord {
    public final long bytes;
    public final long epochMs;

    public SampleRecord(long j, long j2) {
        this.epochMs = j;
        this.bytes = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleRecord)) {
            return false;
        }
        SampleRecord sampleRecord = (SampleRecord) obj;
        if (this.epochMs != sampleRecord.epochMs) {
            return false;
        }
        return this.bytes == sampleRecord.bytes;
    }

    @Override
    public final int hashCode() {
        // The hash of epochMs times 31 plus the hash of bytes, consistent with equals comparing
        // the same two fields.
        return Long.hashCode(this.bytes) + Long.hashCode(this.epochMs) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder t = UtilityHelpers.builderOf("Sample(epochMs=", this.epochMs, ", bytes=");
        return StringFormatter.appendTail(this.bytes, ")", t);
    }
}
