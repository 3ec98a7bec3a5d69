/*
 * Android Handler that dispatches on the Looper given at construction and carries its owner plus a
 * replaceable ViewRunnable callback, null until assigned.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class CallbackHandler extends Handler {
    public ViewRunnable callback;
    public final CallbackOwner owner;

    public CallbackHandler(CallbackOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
