/*
 * Holds a fixed 8192-byte chunk whose readable window runs from pos up to limit, linked to
 * neighbours through prev and next in a circular list. push and pop splice segments in and out
 * next to this one. sharedCopy hands out a second view over the same array, and writeTo moves
 * bytes from this segment's read side into another segment's free space. Only segments built by
 * the no-argument constructor are owners that may be written into; views from sharedCopy are not.
 */
package app.core;

import app.core.tp2;

public final class BufferSegment {
    public BufferSegment next;
    public final boolean owner;
    public BufferSegment prev;
    public final byte[] data;
    public int pos;
    public boolean shared;
    public int limit;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Unlinks this segment and returns the one that followed it, or null when this segment was
     * linked only to itself. Both prev and next must already be set.
     */
    public final BufferSegment pop() {
        BufferSegment result = this.next;

        if (result == this) {
            result = null;
        }

        BufferSegment segment = this.prev;
        tp2.m(segment);
        segment.next = this.next;
        segment = this.next;
        tp2.m(segment);
        segment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts segment directly after this one. this.next must already be set, so a lone segment
     * has to point to itself first.
     */
    public final void push(BufferSegment segment) {
        tp2.p(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        BufferSegment nextSegment = this.next;
        tp2.m(nextSegment);
        nextSegment.prev = segment;
        this.next = segment;
    }

    /**
     * Marks this segment as shared, then returns a non-owner view over the same array covering the
     * current pos..limit window.
     */
    public final BufferSegment sharedCopy() {
        shared = true;
        int start = pos;
        int end = limit;
        BufferSegment segment = new BufferSegment(this.data, start, end, true);
        return segment;
    }

    public final void writeTo(BufferSegment segment, int byteCount) {
        tp2.p(segment, "sink");
        byte[] dst = segment.data;
        boolean owner = segment.owner;
        if (owner == false) {
            throw new IllegalStateException("only owner can write");
        } else {
            int newLimit = segment.limit;
            int c = newLimit + byteCount;
            // Example: sink limit 8000, sink pos 3000 and byteCount 1000 give 9000 > 8192. The
            // sink is not shared and 9000 - 3000 = 6000 fits, so it is compacted to pos 0 and
            // limit 5000, and the write then ends at limit 6000.
            if (c > 8192) {
                // A shared sink is refused instead of compacted, because compacting would move
                // bytes in an array that other segments also point at.
                if (segment.shared) {
                    throw new IllegalArgumentException();
                }
                int start = segment.pos;
                if ((newLimit + byteCount) - start > 8192) {
                    throw new IllegalArgumentException();
                }
                int end = segment.limit;
                // move the sink's unread bytes to the front to make room
                ByteUtils.copyRange(dst, 0, start, dst, end);
                segment.limit -= segment.pos;
                segment.pos = 0;
            }
            int destination = segment.limit;
            int source = pos;
            ByteUtils.copyRange(data, destination, source, dst, source + byteCount);
            // Both windows advance by byteCount: the sink's limit grows by the bytes it gained,
            // and this segment's pos skips past the bytes it gave away.
            segment.limit += byteCount;
            pos += byteCount;
        }
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        tp2.p(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }
}
