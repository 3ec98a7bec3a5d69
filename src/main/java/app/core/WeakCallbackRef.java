/*
 * Holds its referent weakly, so the referent can be garbage-collected and get() may then return
 * null.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakCallbackRef extends WeakReference {
    public WeakCallbackRef(Object obj) {
        super(obj);
    }
}
