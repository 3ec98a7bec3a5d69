/*
 * A Compose layout node that measures its child as a square and places it at an offset along one
 * axis. Both size and offset come from the compact and expanded flags and from two probes of the
 * child. When a target changes, a t77 coroutine is launched in G0() to move the matching ek state
 * toward it. The node sizes itself from the running size value, so the square follows the
 * animation. K0 separately launches a g47 coroutine in the same scope.
 */
package app.core;

import app.core.au0;
import app.core.av2;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import app.core.cu0;
import app.core.ek;
import app.core.g47;
import androidx.compose.ui.Modifier;
import app.core.lx4;
import app.core.qm2;
import androidx.compose.ui.layout.Placeable;
import app.core.t77;
import app.core.tn1;
import app.core.u77;
import app.core.uo2;
import androidx.compose.ui.layout.Measurable;
import app.core.wz6;
import app.core.xz6;

public final class AnimatedBorderNode extends jb4 implements av2 {
    public uo2 shape;
    public boolean isExpanded;
    public boolean isCompact;
    public ek startOffset;
    public ek endOffset;
    public float lastStart;
    public float lastEnd;

    @Override
    public final boolean H0() {
        return false;
    }

    @Override
    public final void K0() {
        lx4.B(G0(), null, null, new g47(this, null, 2), 3);
    }

    @Override
    public final MeasureResult a(MeasureScope density, Measurable measurable, long constraints) {
        // z is true only when both probes of the child, made with values taken from the
        // constraints, return nonzero.
        boolean z = measurable.a(au0.h(constraints)) != 0 && measurable.z(au0.g(constraints)) != 0;
        // Compact wins over everything and uses xz6.a; otherwise z or expanded selects wz6.a, else
        // wz6.b. The result is converted with g0 before use.
        float szStartPx = density.g0(this.isCompact ? xz6.a : (z || this.isExpanded) ? wz6.a : wz6.b);

        // The running size animation, when present, overrides the target size.
        ek state = this.endOffset;
        int i = (int) (state != null ? ((Number) state.d()).floatValue() : szStartPx);
        if (!((i >= 0) & (i >= 0))) {
            qm2.a("width and height must be >= 0");
        }
        // The child gets equal min and max for both axes, so it is forced to exactly i by i.
        Placeable placeableF = vf3.F(measurable, cu0.h(i, i, i, i));
        // The default offset centres the square in the wz6.d span; for example, a span of 48 and a
        // size of 40 give (48 - 40) / 2 = 4 before g0.
        float endOffsetPx = density.g0((wz6.d - density.T(szStartPx)) / 2.0f);
        float endEdgePx = density.g0((wz6.c - wz6.a) - wz6.e);
        // Compact is checked together with expanded first, so an expanded compact node sits xz6.e
        // inside the end edge rather than on it.
        if (this.isCompact && this.isExpanded) {
            endOffsetPx = endEdgePx - density.g0(xz6.e);
        } else if (this.isCompact && !this.isExpanded) {
            endOffsetPx = density.g0(xz6.e);
        } else if (this.isExpanded) {
            endOffsetPx = endEdgePx;
        }

        Float value2;
        ek state3 = this.endOffset;
        if (state3 == null) {
            value2 = null;
        } else {
            value2 = (Float) state3.e.getValue();
        }
        // An animation is launched only when there is no state yet or its stored target differs,
        // so repeated measures with the same target do not restart it.
        if (value2 == null || value2.floatValue() != szStartPx) {
            lx4.B(G0(), null, null, new t77(this, szStartPx, null, 0), 3);
        }

        Float s1;
        ek state5 = this.startOffset;
        if (state5 == null) {
            s1 = null;
        } else {
            s1 = (Float) state5.e.getValue();
        }
        if (s1 == null || s1.floatValue() != endOffsetPx) {
            lx4.B(G0(), null, null, new t77(this, endOffsetPx, null, 1), 3);
        }

        // Both values are recorded only while both are still NaN, which in this method means the
        // first measure after they were cleared.
        if (Float.isNaN(this.lastEnd) && Float.isNaN(this.lastStart)) {
            this.lastEnd = szStartPx;
            this.lastStart = endOffsetPx;
        }

        u77 placement = new u77(placeableF, this, endOffsetPx);
        // The layout is reported as the same i by i square the child was measured at.
        return density.u(i, i, tn1.a, placement);
    }
}
