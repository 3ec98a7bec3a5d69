/*
 * Performs atomic field writes and compare-and-set updates through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. U and V write the next link and
 * the thread of a ThreadLink with lazySet, while o, p and q run compare-and-set loops on the
 * state, value and prev fields of an ErrorHandler.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.core.qm8;

public final class FieldUpdaters extends qm8 {

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater prevUpdater;

    public final AtomicReferenceFieldUpdater stateUpdater;

    public final AtomicReferenceFieldUpdater threadUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments arrive in thread, next, prev, state, value order, which differs from the field
     * order, so callers must follow the parameter list.
     */
    public FieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void U(ThreadLink threadLink, ThreadLink nextLink) {
        // lazySet is an ordered write that other threads may see later than they would see a
        // volatile set.
        this.nextUpdater.lazySet(threadLink, nextLink);
    }

    @Override
    public final void V(ThreadLink threadLink, Thread thread) {
        this.threadUpdater.lazySet(threadLink, thread);
    }

    @Override
    public final boolean o(ErrorHandler errorHandler, ItemState itemState, ItemState itemState2) {
        // As in p and q, the loop retries only while the field still holds the expected value; for
        // example, expecting A while the field holds B returns false at once.
        while (!this.stateUpdater.compareAndSet(errorHandler, itemState, itemState2)) {
            if (this.stateUpdater.get(errorHandler) != itemState) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean p(ErrorHandler errorHandler, Object obj, Object obj2) {
        while (!this.valueUpdater.compareAndSet(errorHandler, obj, obj2)) {
            if (this.valueUpdater.get(errorHandler) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean q(ErrorHandler errorHandler, ThreadLink failed, ThreadLink succ) {
        while (!this.prevUpdater.compareAndSet(errorHandler, failed, succ)) {
            if (this.prevUpdater.get(errorHandler) != failed) {
                return false;
            }
        }
        return true;
    }
}
