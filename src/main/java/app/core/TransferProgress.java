/*
 * Immutable progress record for a transfer, identified by source and session ids. It holds byte
 * counters, a duration, optional marks and a completion flag, and its with methods return changed
 * copies.
 */
package app.core;

public final class TransferProgress {

    public final Boolean complete;

    public final String sourceId;

    public final String sessionId;

    public final long startBytes;

    public final long readBytes;

    public final long writtenBytes;

    public final long durationMs;

    public final long totalBytes;

    public final Long firstMark;

    public final Long lastMark;

    public final Long markCount;

    public TransferProgress(String sourceId, String sessionId, long durationMs) {
        // Short form: every byte counter starts at 0, and the marks and completion flag are null.
        this(sourceId, sessionId, 0L, 0L, 0L, durationMs, 0L, null, null, null, null);
    }

    public TransferProgress(String sourceId, String sessionId, long startBytes, long readBytes, long writtenBytes, long durationMs, long totalBytes, Long firstMark, Long lastMark, Long markCount, Boolean bool) {
        CommonHelpers.checkNotNull(sourceId);
        CommonHelpers.checkNotNull(sessionId);
        // Byte counts must be non-negative through checkArgument. durationMs and the marks have no
        // check.
        CommonHelpers.checkArgument(startBytes >= 0L);
        CommonHelpers.checkArgument(readBytes >= 0L);
        CommonHelpers.checkArgument(writtenBytes >= 0L);
        CommonHelpers.checkArgument(totalBytes >= 0L);
        this.sourceId = sourceId;
        this.sessionId = sessionId;
        this.startBytes = startBytes;
        this.readBytes = readBytes;
        this.writtenBytes = writtenBytes;
        this.durationMs = durationMs;
        this.totalBytes = totalBytes;
        this.firstMark = firstMark;
        this.lastMark = lastMark;
        this.markCount = markCount;
        this.complete = bool;
    }

    public final TransferProgress withDuration(long durationMs) {
        // Keeps every field except durationMs, and the new value is not checked.
        return new TransferProgress(this.sourceId, this.sessionId, this.startBytes, this.readBytes, this.writtenBytes, durationMs, this.totalBytes, this.firstMark, this.lastMark, this.markCount, this.complete);
    }

    // A false completion flag is stored as null.
    public final TransferProgress withMarks(Long lastMark, Long markCount, Boolean complete) {
        // After this call complete is either null or TRUE: passing FALSE or null gives null, and
        // TRUE stays TRUE. firstMark is carried over unchanged.
        Boolean completeValue = complete != null && !complete.booleanValue() ? null : complete;
        return new TransferProgress(this.sourceId, this.sessionId, this.startBytes, this.readBytes, this.writtenBytes, this.durationMs, this.totalBytes, this.firstMark, lastMark, markCount, completeValue);
    }
}
