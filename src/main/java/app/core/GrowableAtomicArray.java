/*
 * Int-indexed slot store whose reads past the end return null and whose writes past the end grow
 * it. The backing AtomicReferenceArray is replaced through a volatile field, so a reader sees
 * either the old array or the fully copied new one.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler.Worker;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, Worker job) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, job);
            return;
        }
        // The new length is double the old one, or exactly i + 1 when that is larger. Length 4
        // with i = 5 gives 8, and length 4 with i = 10 gives 11. Old slots are copied before the
        // field is swapped.
        int newLength = 2 * length;
        int required = i + 1;
        if (required >= newLength) {
            newLength = required;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newLength);
        for (int j = 0; j < length; j++) {
            grown.set(j, atomicReferenceArray.get(j));
        }
        grown.set(i, job);
        this.array = grown;
    }
}
