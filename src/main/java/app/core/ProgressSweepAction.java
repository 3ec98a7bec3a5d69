/*
 * Drawing callback that paints two segments through gj5.f on the DrawScope it receives, then
 * passes that scope to onComplete. Each call reads progress again from progressProvider, so the
 * segments follow the current value. The first segment runs from the derived width up to 1 and is
 * given inDurationMillis; the second runs from 0 to progress and is given outDurationMillis.
 */
package app.core;

import app.core.gj5;
import app.core.gl6;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.core.mj7;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Draws two sweep segments on the DrawScope canvas, then hands the canvas to onComplete.
 */
public final class ProgressSweepAction extends Lambda implements Function1 {

    public final int direction;
    public final float startOffset;
    public final Function0 progressProvider;
    public final long inDurationMillis;
    public final long outDurationMillis;
    public final Function1 onComplete;

    public ProgressSweepAction(int direction, float startOffset, Function0 progressProvider, long inDurationMillis, long outDurationMillis, Function1 onComplete) {
        super(1);
        this.direction = direction;
        this.startOffset = startOffset;
        this.progressProvider = progressProvider;
        this.inDurationMillis = inDurationMillis;
        this.outDurationMillis = outDurationMillis;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope canvas = (DrawScope) obj;
        float crossSize = gl6.b(canvas.d());
        float offset = this.startOffset;
        // The offset grows by canvas.T(crossSize) only when direction is nonzero and gl6.b of the
        // size is not greater than gl6.d of it.
        if (this.direction != 0 && !(gl6.b(canvas.d()) > gl6.d(canvas.d()))) {
            offset += canvas.T(crossSize);
        }
        float fraction = offset / canvas.T(gl6.d(canvas.d()));
        float progress = ((Number) this.progressProvider.invoke()).floatValue();
        // With progress 0.3 and fraction 0.5, width is 0.3 + 0.3 = 0.6, so the first segment spans
        // 0.6 to 1; with progress 0.7 it would be 0.5 + 0.7 = 1.2, and that segment is skipped.
        float width = Math.min(progress, fraction) + progress;
        if (width <= 1.0f) {
            gj5.f(canvas, width, 1.0f, this.inDurationMillis, crossSize, this.direction);
        }
        gj5.f(canvas, 0.0f, progress, this.outDurationMillis, crossSize, this.direction);
        // Runs after both segments, on the same scope.
        this.onComplete.invoke(canvas);
        return mj7.a;
    }
}
