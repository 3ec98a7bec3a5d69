/*
 * Handle returned for one hold on a LockEntry; closing it updates the entry's count under the
 * LockManager's mutex.
 */
package app.core;

// One-shot AutoCloseable that decrements refCount when closed.
public final class LockReleaseHandle implements AutoCloseable {

    public final LockManager lock;
    public final LockEntry entry;
    public boolean closed; // false by default
    public LockReleaseHandle(final LockManager lock, final LockEntry entry) {
        this.lock = lock;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // A repeated close is ignored, so one handle lowers the count at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        final LockManager lockManager = this.lock;
        synchronized (lockManager.mutex) {
            final LockEntry lockEntry = this.entry;
            final int refCount = lockEntry.refCount - 1;
            lockEntry.refCount = refCount;
            // Release happens only on the drop to zero while the entry is pending; with refCount
            // 2, the first close leaves 1 and the second releases.
            if (refCount == 0 && lockEntry.pending) {
                lockManager.release(lockEntry);
            }
        }
    }
}
