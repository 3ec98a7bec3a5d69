/*
 * Continuation that, on resumption, stores the result, sets the high bit of label, calls
 * Launcher.launch with itself and always reports the coroutine as suspended.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLauncher extends SuspendContinuation {
    public Object result;
    public int label;

    public SuspendLauncher(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Launcher.launch(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
