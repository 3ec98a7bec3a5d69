package app.core;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.State;
import app.core.mj7;
import app.core.tp2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GlowPainter implements Function1 {
    public final boolean $active;
    public final long $color;
    public final Object $offscreen$delegate;
    public final int mode;

    public GlowPainter(long color, Function0 function0, boolean z) {
        this.mode = 0;
        this.$color = color;
        this.$offscreen$delegate = function0;
        this.$active = z;
    }

    public GlowPainter(boolean z, long color, PulseState state) {
        this.mode = 1;
        this.$active = z;
        this.$color = color;
        this.$offscreen$delegate = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                LayerScope layerScope = (LayerScope) object;
                Function0 function0 = (Function0) this.$offscreen$delegate;
                ImageBitmap createBitmapFromLayer = ComposeUiHelpers.renderIntoBitmap(layerScope, Float.intBitsToFloat((int) (layerScope.size.packedSize() >> 32)) / 2.0f);
                BlendModeSpec blendModeSpec = new BlendModeSpec(this.$color, 5);
                return layerScope.draw(new WindowEffectLambda(function0, this.$active, createBitmapFromLayer, blendModeSpec));
            default:
                DrawScope4 this_Canvas = (DrawScope4) object;
                tp2.p(this_Canvas, "$this$Canvas");
                float intBitsToFloat = Float.intBitsToFloat((int) (this_Canvas.packedSize() >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (this_Canvas.packedSize() & 4294967295L)) / 2.0f;
                long j = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L);
                float minSide = Geometry.minSide(this_Canvas.packedSize()) / 2.0f;
                if (this.$active) {
                    DrawScope4.drawCircle(this_Canvas, ColorUtils.copy(this.$color, ((Number) ((State) this.$offscreen$delegate).getValue()).floatValue() * 0.18f, 0.0f, 0.0f, 0.0f, 14), ((Number) ((State) this.$offscreen$delegate).getValue()).floatValue() * minSide, j, null, 120);
                }
                DrawScope4.drawCircle(this_Canvas, ColorUtils.copy(this.$color, this.$active ? 0.9f : 0.4f, 0.0f, 0.0f, 0.0f, 14), minSide * 0.3f, j, null, 120);
                return mj7.a;
        }
    }
}
