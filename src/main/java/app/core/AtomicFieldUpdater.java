/*
 * Emulates compare-and-set on the subscribers, head and value fields of a FutureState by locking
 * the FutureState itself. Each cas method compares the current field to the expected object by
 * reference, writes the new one only on a match, and reports whether it wrote. setNext and
 * setThread are plain field writes on a WaiterNode with no lock. Each cas is atomic only with
 * respect to other code that synchronizes on the same FutureState instance.
 */
package app.core;

public final class AtomicFieldUpdater extends AtomicHelper {
    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final boolean casSubscriber(FutureState futureState, SubscriberNode expectedOldSubscriber, SubscriberNode newSubscriber) {
        synchronized (futureState) {
            // The test uses != on references, so an expected subscriber that is equal but a
            // distinct object makes the swap fail and return false.
            if (futureState.subscribers != expectedOldSubscriber) {
                return false;
            }
            futureState.subscribers = newSubscriber;
            return true;
        }
    }

    @Override
    public final boolean casHead(FutureState futureState, WaiterNode expectedHead, WaiterNode newHead) {
        synchronized (futureState) {
            if (futureState.head != expectedHead) {
                return false;
            }
            futureState.head = newHead;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState futureState, Object expected, Object newValue) {
        synchronized (futureState) {
            // An expected value that is equal but a different object fails here, because the
            // comparison is by identity and not by equals.
            if (futureState.value != expected) {
                return false;
            }
            futureState.value = newValue;
            return true;
        }
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
