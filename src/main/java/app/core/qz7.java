package app.core;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Shrunk name for ClipKt (R8 merged the focusable/focusGroup modifiers and a throw helper in): hands on to them. */
public final class qz7 {
    private qz7() {
    }

    /** Modifier.clip(shape). */
    public static Modifier m(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Modifier.clipToBounds(). */
    public static Modifier n(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /** Modifier.focusGroup(). */
    public static Modifier v(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }

    /** Modifier.focusable(enabled = true, interactionSource) with the \$default mask. */
    public static Modifier x(Modifier modifier, MutableInteractionSource interactionSource, int mask) {
        return FocusableKt.focusable(modifier, true, (mask & 2) != 0 ? null : interactionSource);
    }

    /** An unsupported operation. */
    public static void K() {
        throw new UnsupportedOperationException();
    }
}
