/*
 * Draw callback for a Canvas that paints a dot at the centre of the draw area. When active, it
 * also paints a halo whose radius and alpha both follow a Number held in a State, read on each
 * draw.
 */
package app.core;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GlowPainter implements Function1 {
    /**
     * When true, the halo is drawn and the core dot gets alpha 0.9 instead of 0.4.
     */
    public final boolean $active;
    public final long $color;
    /**
     * State whose Number value scales both the halo alpha and the halo radius. It is read twice
     * per draw.
     */
    public final Object $offscreen$delegate;
    public final int mode;

    // Kind 0 (a blurred offscreen glow drawn with cache: ComposeUiHelpers.renderIntoBitmap, which the first commit lacks, and
    // WindowEffectLambda's mode 0) is left out: no caller constructs it.

    public GlowPainter(boolean z, long color, State state) {
        // The only constructor fixes mode at 1, so invoke always takes its default branch.
        this.mode = 1;
        this.$active = z;
        this.$color = color;
        this.$offscreen$delegate = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default:
                DrawScope this_Canvas = (DrawScope) object;
                tp2.p(this_Canvas, "$this$Canvas");
                // The packed size holds the width bits in the high 32 and the height bits in the
                // low 32. Halving each and repacking them into j gives the centre: a 200 by 100
                // area gives (100, 50).
                float intBitsToFloat = Float.intBitsToFloat((int) (DrawScope4.packedSize(this_Canvas) >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (DrawScope4.packedSize(this_Canvas) & 4294967295L)) / 2.0f;
                long j = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L);
                // Half the shorter side, 50 for 200 by 100. At a State value of 1 the halo radius
                // reaches the nearer edges, and the core dot is 0.3 of this, 15.
                float minSide = Geometry.minSide(DrawScope4.packedSize(this_Canvas)) / 2.0f;
                if (this.$active) {
                    // With the State at 0.5 and a 200 by 100 area, the halo has alpha 0.09 and
                    // radius 25.
                    DrawScope4.drawCircle(this_Canvas, ColorUtils.copy(this.$color, ((Number) ((State) this.$offscreen$delegate).getValue()).floatValue() * 0.18f, 0.0f, 0.0f, 0.0f, 14), ((Number) ((State) this.$offscreen$delegate).getValue()).floatValue() * minSide, j, null, 120);
                }
                DrawScope4.drawCircle(this_Canvas, ColorUtils.copy(this.$color, this.$active ? 0.9f : 0.4f, 0.0f, 0.0f, 0.0f, 14), minSide * 0.3f, j, null, 120);
                return mj7.a;
        }
    }
}
