/*
 * Draw-behind callback that paints a soft glow, then eight radial dots around the center of the
 * drawing area, with every gradient stop's strength scaled by scale. Positions come from the draw
 * scope's packed size, which holds each dimension as a float's raw bits: width in the high 32 bits
 * and height in the low 32 bits.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;
import kotlin.Unit;

public final class SpinnerDrawer implements Function1 {
    public final long color;
    public final float scale;

    public SpinnerDrawer(float scale, long color) {
        this.color = color;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object o1) {
        DrawScope $this$drawBehind = (DrawScope) o1;
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        float scale = this.scale;
        // A near-zero scale draws nothing at all.
        if (scale <= 0.01f) {
            return Unit.INSTANCE;
        }
        // Half of each side gives the center; for example, a 200×100 area gives (100, 50).
        float w = Float.intBitsToFloat((int) (DrawScope4.packedSize($this$drawBehind) >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) (DrawScope4.packedSize($this$drawBehind) & 0xffffffffL)) / 2f;
        // Radius is 0.62 of the larger side, so a 200×100 area gives 124.
        float radius =
                Math.max(
                        Float.intBitsToFloat((int) (DrawScope4.packedSize($this$drawBehind) >> 32)),
                        Float.intBitsToFloat((int) (DrawScope4.packedSize($this$drawBehind) & 0xffffffffL)))
                        * 0.62f
                        * 1.0f;

        // The glow's gradient stops run from 0.38×scale to 0.14×scale to transparent, center
        // outward.
        List glow =
                CollectionHelpers.listOf(
                        new ColorValue[] {
                            new ColorValue(ColorValue.copy(color, 0.38f * scale, 0.0f, 0.0f, 0.0f, 14)),
                            new ColorValue(ColorValue.copy(color, 0.14f * scale, 0.0f, 0.0f, 0.0f, 14)),
                            new ColorValue(ColorValue.TRANSPARENT)
                        });
        // The center is packed back the same way as the size: x bits high, y bits low.
        DrawScope4.drawCircle(
                $this$drawBehind,
                ComposeSupport.radialGradient(
                        glow,
                        ((long) Float.floatToRawIntBits(w) << 32) | Float.floatToRawIntBits(h) & 0xffffffffL,
                        radius,
                        8),
                radius,
                ((long) Float.floatToRawIntBits(w) << 32) | Float.floatToRawIntBits(h) & 0xffffffffL,
                120);

        int dotCount = 8;
        // 2π divided by 8 places the dots 45 degrees apart.
        float angle = 6.2831855f / dotCount;
        for (int i = 0; i < dotCount; i++) {
            float theta = angle * i;
            // Even-index dots sit at 0.38 of the radius, with a dot radius of 1.05× and strength
            // 0.34. Odd-index dots sit at 0.24, with 0.62× and 0.22. With radius 124, an even dot
            // is centered 47.12 from the middle and has radius 130.2.
            boolean primary = (i % 2 == 0);
            float distance = radius * (primary ? 0.38f : 0.24f);
            float dotR = radius * (primary ? 1.05f : 0.62f);
            float alpha = (primary ? 0.34f : 0.22f);
            float dx = w + ((float) Math.cos(theta)) * distance;
            float dy = h + ((float) Math.sin(theta)) * distance;

            List dot =
                    CollectionHelpers.listOf(
                            new ColorValue[] {
                                new ColorValue(
                                        ColorValue.copy(color, alpha * scale, 0.0f, 0.0f, 0.0f, 14)),
                                new ColorValue(
                                        ColorValue.copy(color, 0.08f * scale, 0.0f, 0.0f, 0.0f, 14)),
                                new ColorValue(ColorValue.TRANSPARENT)
                            });
            long center = ((long) Float.floatToRawIntBits(dx) << 32) | Float.floatToRawIntBits(dy) & 0xffffffffL;
            DrawScope4.drawCircle(
                    $this$drawBehind,
                    ComposeSupport.radialGradient(dot, center, dotR, 8),
                    dotR,
                    center,
                    120);
        }
        return Unit.INSTANCE;
    }
}
