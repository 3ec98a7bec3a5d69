/*
 * A thread with two behaviours, fixed by the constructor used. The name-only constructor sets mode
 * 0, which repeatedly takes a ReferenceNode from ReferenceNodes.awaitNext while holding
 * ReferenceNode.lock and cleans it after releasing the lock. Mode 0 ends only when the node
 * returned is ReferenceNode.head, which it then clears to null. The thread-group constructor sets
 * mode 1, which drops to Android priority 19 and then waits on itself.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

public final class ReferenceCleanerThread extends Thread {
    public final int mode;

    public ReferenceCleanerThread(String str) {
        super(str);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = ReferenceNode.lock;
                            ReentrantLock reentrantLock2 = ReferenceNode.lock;
                            reentrantLock2.lock();
                            ReferenceNode referenceNode;
                            try {
                                referenceNode = ReferenceNodes.awaitNext();
                                // Reaching head is the only exit for mode 0; head is cleared while
                                // the lock is still held.
                                if (referenceNode == ReferenceNode.head) {
                                    ReferenceNode.head = null;
                                    return;
                                }
                            } finally {
                                reentrantLock2.unlock();
                            }
                            // clean runs after the unlock, so a slow cleanup does not hold the
                            // lock; null results are skipped.
                            if (referenceNode != null) {
                                referenceNode.clean();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            default:
                android.os.Process.setThreadPriority(19);
                // notify only restarts wait inside the endless loop; an interrupt is the only way
                // out, after which the thread returns.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
        }
    }

    public ReferenceCleanerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = 1;
    }
}
