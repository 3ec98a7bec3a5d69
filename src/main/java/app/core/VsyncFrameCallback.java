package app.core;

import android.view.Choreographer;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    public final mc0 continuation;
    public final k62 block;

    public VsyncFrameCallback(mc0 cont, fj clock, k62 block) {
        this.continuation = cont;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        k62 function1 = this.block;
        Object obj;
        try {
            obj = function1.invoke(frameTimeNanos);
        } catch (Throwable th) {
            obj = qj8.y(th);
        }
        continuation.resumeWith(obj);
    }
}
