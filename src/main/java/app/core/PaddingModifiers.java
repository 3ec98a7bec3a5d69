// Shrunk holder of foundation's Modifier.padding variants (Dp arguments, mangled for Java): hands on to PaddingKt through Size2's units.
package app.core;

import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiersKt.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifiersKt.padding(modifier, start, top, end, bottom);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults: mask bit 1/2/4/8 leaves start/top/end/bottom at 0. */
    public static Modifier paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiersKt.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** Modifier.padding(all). */
    public static Modifier paddingUniform(Modifier modifier, float all, int mask) {
        return PaddingModifiersKt.padding(modifier, all, all, all, all);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults (SeriesDetailContent): mask bit 1/2/4/8 leaves start/top/end/bottom at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingDefaults(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: mask bit 1/2 leaves horizontal/vertical at 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return PaddingModifiersKt.padding(modifier, h, v, h, v);
    }

    /** Modifier.fillMaxSize(fraction) (the play/pause surface's content, PlayPauseContent). */
    public static Modifier fillSize(Modifier modifier, float fraction) {
        return Size2.fillMaxSize(modifier, fraction);
    }

    /** Modifier.fillMaxWidth(fraction) (ItemsContentLambda's grid rows and cards). */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return Size2.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.size(size.dp) (the play/pause icon, PlayPauseContent). */
    public static Modifier size(Modifier modifier, int size) {
        return Size2.size(modifier, size);
    }

    /** The player surface's expand-browse icon (ComposeContentLambda2 EXPAND_BROWSE_SURFACE): Icons.Filled.OpenInFull. */
    public static androidx.compose.ui.graphics.vector.ImageVector expandIcon() {
        return androidx.compose.material.icons.filled.OpenInFullKt.getOpenInFull(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** ScreenContentLambda3's paddings: all sides, symmetric, the scaffold's padding values and per-edge with a defaults mask. */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return paddingUniform(modifier, all, 0);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static Modifier padding(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }
}
