/*
 * One segment of a semaphore's linked segment chain, holding a fixed number of slots in an atomic
 * reference array whose length comes from the shared segment size.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {

    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prevUnsafe, int pointers) {
        super(id, prevUnsafe, pointers);
        slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void clearSlot(int index, CoroutineContext context) {
        // Clearing a slot overwrites it with the cancelled marker, then reports the cleaned slot
        // to the base segment.
        MarkerSymbol marker = SemaphoreConstants.cancelledMarker;
        slots.set(index, marker);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + ']';
    }
}
