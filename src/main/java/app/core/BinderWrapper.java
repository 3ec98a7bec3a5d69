/*
 * Binder subclass that only holds a BinderTarget, so code receiving the binder object can read the
 * target back from it.
 */
package app.core;

import android.os.Binder;

public final class BinderWrapper extends Binder {

    public final BinderTarget binderTarget;

    public BinderWrapper(BinderTarget binderTarget) {
        this.binderTarget = binderTarget;
    }
}
