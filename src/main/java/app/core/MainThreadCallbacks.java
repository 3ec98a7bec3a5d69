/*
 * Guards callers so that they run only on the application's main thread, throwing
 * IllegalStateException on any other thread.
 */
package app.core;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadCallbacks {
    public final HashSet listeners = new HashSet();

    public final void assertMainThread() {
        // The main thread is looked up from the main Looper on first use and cached in a shared
        // static field.
        if (StaffScreenKt.mainThread == null) {
            StaffScreenKt.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != StaffScreenKt.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            throw new ClassCastException();
        }
    }
}
