/*
 * Resume hook for a suspend call on AndroidComposeView: it stores the incoming value, flags the
 * call as resumed and calls the owner's L again with itself.
 */
package app.core;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation that records the resume value and re-enters the owner's suspending call.
 */
public final class OwnerContinuation extends SuspendContinuation {

    public Object result;
    public int index;
    public final AndroidComposeView owner;

    public OwnerContinuation(final AndroidComposeView o, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = o;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit of index is how Kotlin suspend state machines tell a resumed call
        // from a fresh one.
        this.index |= Integer.MIN_VALUE;
        final AndroidComposeView n = this.owner;
        n.L(null, this);
        // Whatever L returns is dropped; this step always reports itself as suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
