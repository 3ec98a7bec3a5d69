// Shrunk holder of Compose foundation's background modifiers (BackgroundKt): hands on to them.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundModifier {
    private BackgroundModifier() {
    }

    /** background(brush, shape, alpha); mask 2 leaves the shape RectangleShape, mask 4 the alpha 1. */
    public static Modifier background(Modifier modifier, Brush brush, Shape shape, int mask) {
        return ComposeModifiers.background(modifier, brush, (mask & 2) != 0 ? null : shape, 1.0f);
    }

    /** background(color, shape) for a packed colour. */
    public static Modifier backgroundColor(Modifier modifier, long color, Shape shape) {
        return ComposeModifiers.background(modifier, color, shape);
    }

    /** background(color, shape) for a packed colour, under the splash's name. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeModifiers.background(modifier, color, shape);
    }

    /** background(brush, shape); mask bit 2 leaves the shape at its default (rectangle). */
    public static Modifier gradientBackground(Modifier modifier, Brush brush, Shape shape, int mask) {
        return background(modifier, brush, shape, mask);
    }

    /** background(color, shape) under its other shrunk name. */
    public static Modifier withBackgroundColor(Modifier modifier, long color, Shape shape) {
        return ComposeModifiers.background(modifier, color, shape);
    }

    /** background(Brush.verticalGradient(colorStops)): stops are Pair(Float, ColorValue) (ByteStrings.listOf). */
    public static Modifier gradientBackground(Modifier modifier, java.util.List colorStops, Shape shape, int mask) {
        return background(modifier, ColorValue.verticalGradient(colorStops), shape, mask);
    }

    /** background(brush, shape) under the shimmer's name; mask bit 2 leaves the shape at its default (rectangle). */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush, Shape shape, int mask) {
        return background(modifier, brush, shape, mask);
    }
}
