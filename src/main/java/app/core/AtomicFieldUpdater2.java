/*
 * Provides compare-and-set and get-and-clear on a CasNode's value, state and waiter fields by
 * locking the node's own monitor. Each read-compare-write therefore runs as one step for threads
 * that go through these methods on the same node. All comparisons use reference identity, not
 * equals. setNext and setThread write CasWaiter fields directly, without a lock.
 */
package app.core;

public final class AtomicFieldUpdater2 extends AtomicUpdaterBase {
    @Override
    public final boolean compareAndSetWaiter(CasNode casNode, CasWaiter casWaiter, CasWaiter casWaiter2) {
        // Identity check: an equal but distinct waiter does not match, and a failed compare leaves
        // the field untouched.
        synchronized (casNode) {
            if (casNode.waiter != casWaiter) {
                return false;
            }
            casNode.waiter = casWaiter2;
            return true;
        }
    }

    @Override
    public final CasState getAndClearState(CasNode casNode) {
        // Returns the previous state and resets the field to DEFAULT; if it already holds DEFAULT,
        // the write is skipped and DEFAULT is returned.
        CasState casState = CasState.DEFAULT;
        CasState casState2;
        synchronized (casNode) {
            casState2 = casNode.state;
            if (casState2 != casState) {
                casNode.state = casState;
            }
        }
        return casState2;
    }

    @Override
    public final CasWaiter getAndClearWaiter(CasNode casNode) {
        // Same pattern as getAndClearState, with EMPTY as the cleared waiter.
        CasWaiter casWaiter = CasWaiter.EMPTY;
        CasWaiter casWaiter2;
        synchronized (casNode) {
            casWaiter2 = casNode.waiter;
            if (casWaiter2 != casWaiter) {
                casNode.waiter = casWaiter;
            }
        }
        return casWaiter2;
    }

    @Override
    public final void setNext(CasWaiter casWaiter, CasWaiter casWaiter2) {
        casWaiter.next = casWaiter2;
    }

    @Override
    public final void setThread(CasWaiter casWaiter, Thread thread) {
        casWaiter.thread = thread;
    }

    @Override
    public final boolean compareAndSetValue(CasNode casNode, Object obj, Object obj2) {
        synchronized (casNode) {
            if (casNode.value != obj) {
                return false;
            }
            casNode.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetState(CasNode casNode, CasState casState, CasState casState2) {
        synchronized (casNode) {
            if (casNode.state != casState) {
                return false;
            }
            casNode.state = casState2;
            return true;
        }
    }

    public AtomicFieldUpdater2(int i) {
        super(i);
    }
}
