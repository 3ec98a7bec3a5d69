/*
 * A Continuation whose behaviour is set by mode: mode 0 (the completed instance) throws
 * IllegalStateException from getContext and resumeWith and returns that same message from
 * toString, while any other mode (the noop instance) returns the empty coroutine context and
 * ignores resumption.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationStub implements Continuation {
    public static final ContinuationStub completed;
    public static final ContinuationStub noop;
    public final int mode;

    static {
        // Mode 0 is what makes getContext and resumeWith throw for the completed stub.
        final int i = 0;
        completed = new ContinuationStub(i);
        noop = new ContinuationStub(1);
    }

    public ContinuationStub(int i) {
        this.mode = i;
    }

    private final void discard(Object obj) {
    }

    @Override
    public final CoroutineCtx getContext() {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineCtx.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
