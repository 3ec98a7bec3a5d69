/*
 * Paints with one packed color. applyTo puts the color, scaled by opacity f, on the draw scope and
 * clears any shader. Equality goes through ColorUtils.colorsEqual.
 */
package app.core;

import android.graphics.Shader;

public final class SolidColorBrush extends BrushBase {
    public final long value;

    public SolidColorBrush(long j) {
        this.value = j;
    }

    @Override
    public final void applyTo(float f, long j, DrawScope2 drawScope) {
        // Opacity travels in the color set below, so the scope's own alpha is reset to 1.
        drawScope.setAlpha(1.0f);
        // At f = 1 the color is used as is; otherwise its alpha is multiplied by f, e.g. 0.8 at f
        // = 0.5 becomes 0.4.
        long j2 = f == 1.0f ? this.value : ColorUtils.copy(this.value, ColorUtils.alpha(this.value) * f, 0.0f, 0.0f, 0.0f, 14);
        drawScope.setColor(j2);
        if (((Shader) drawScope.shader) != null) {
            drawScope.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SolidColorBrush) ? false : ColorUtils.colorsEqual(this.value, ((SolidColorBrush) obj).value);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.initMarker;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorUtils.toColorString(this.value) + ")";
    }
}
