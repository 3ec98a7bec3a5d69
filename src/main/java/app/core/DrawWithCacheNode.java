/*
 * Draw node that builds a draw result once through its LayerScope cache and reuses it on later
 * draws until an invalidation clears it. k runs the build block only while drawn is false. Each
 * invalidation hook resets drawn and the cached result together, so the next draw rebuilds; L0 is
 * the one hook that does nothing.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.core.ke;
import androidx.compose.ui.node.DrawModifierNode;
import app.core.qj8;
import app.core.qm8;
import androidx.compose.ui.unit.LayoutDirection;
import app.core.tp2;
import kotlin.jvm.functions.Function1;

public final class DrawWithCacheNode extends jb4 implements DrawModifierNode, LayoutDensityNode, MeasureNode {
    public final LayerScope cache;
    public boolean drawn;
    public Function1 onDraw;

    public DrawWithCacheNode(LayerScope cache, Function1 onDraw) {
        this.cache = cache;
        this.onDraw = onDraw;
        // Links the cache back to this node before any draw runs.
        cache.owner = this;
    }

    @Override
    public final void L0() {
    }

    @Override
    public final void M0() {
        invalidateDrawResult();
    }

    @Override
    public final void N() {
        invalidateDrawResult();
    }

    @Override
    public final void S() {
        invalidateDrawResult();
    }

    /**
     * Resets both flags together: clearing only drawResult while drawn stayed true would leave k
     * reading a null result. qm8.Q is then called with this node.
     */
    public final void invalidateDrawResult() {
        drawn = false;
        cache.drawResult = null;
        qm8.Q(this);
    }

    @Override
    public final DensityInfo getDensity() {
        return ke.y0(this).T;
    }

    @Override
    public final void c() {
        invalidateDrawResult();
    }

    @Override
    public final long getSize() {
        return AtomicUpdaterBase.toSize(ke.w0(this, 4).c);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return ke.y0(this).U;
    }

    @Override
    public final void k(DrawScope3 drawScope) {
        LayerScope target = cache;
        if (!drawn) {
            // Cleared before the build, so the check below sees only a result stored by this run
            // and not one left over from an earlier run.
            target.drawResult = null;
            CallbackAction block = new CallbackAction(this, 6, target);
            qj8.J(this, block);
            if (target.drawResult == null) {
                // Reaching this point means the build block returned without storing any result in
                // the cache.
                throw BuilderAppendHelper.newIllegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            // drawn is set only after a result exists, so a build that fails is tried again on the
            // next draw.
            drawn = true;
        }
        ExecutorCallback drawResultHolder = target.drawResult;
        tp2.m(drawResultHolder);
        ((Function1) drawResultHolder.block).invoke(drawScope);
    }

    @Override
    public final void m0() {
        invalidateDrawResult();
    }
}
