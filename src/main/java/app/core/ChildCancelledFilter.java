/*
 * Continuation frame whose mode decides how a child's failure is handled. Mode 0 accepts a
 * ChildCancelledException directly and cancels with any other throwable; every other mode reports
 * false.
 */
package app.core;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.coroutines.Continuation;

public final class ChildCancelledFilter extends ContinuationFrame {
    public final int mode;

    public ChildCancelledFilter(JobContext context, Continuation continuation, int mode) {
        super(continuation, context);
        this.mode = mode;
    }

    @Override
    public final boolean isChildCancelled(Throwable th) {
        switch (this.mode) {
            case 0:
                return th instanceof ChildCancelledException ? true : cancelWith(th);
            default:
                return false;
        }
    }
}
