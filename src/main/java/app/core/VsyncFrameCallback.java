/*
 * Bridges a Choreographer frame to a coroutine: doFrame runs block with the frame time in
 * nanoseconds and resumes continuation with its result, or with qj8.y(th) when block throws.
 */
package app.core;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    public final CancellableContinuationImpl continuation;
    public final Function1 block;

    public VsyncFrameCallback(CancellableContinuationImpl cont, fj clock, Function1 block) {
        this.continuation = cont;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Function1 function1 = this.block;
        Object obj;
        try {
            obj = function1.invoke(frameTimeNanos);
        } catch (Throwable th) {
            obj = qj8.y(th);
        }
        continuation.resumeWith(obj);
    }
}
