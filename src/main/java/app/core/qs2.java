package app.core;

import android.view.KeyEvent;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Shrunk merged holder (AnimatedVisibilityKt, KeyEvent_androidKt): hands on to the real statics. */
public final class qs2 {
    private qs2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }

    /**
     * RowScope.AnimatedVisibility with modifier and label at their defaults. The caller's changed bits count the row
     * scope as parameter 0; the row-less form takes them without it (else visible would read as static and never change).
     */
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer,
                changed & 1 | changed >> 3 & ~1, 18);
    }

    /** AnimatedVisibility, defaults by the mask. */
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }

    /** KeyEvent.type as its int value (KeyDown = 2, KeyUp = 1, Unknown = 0). */
    public static int I(KeyEvent event) {
        return MangledCalls.keyType(event);
    }

    /** KeyEvent.key as its packed long value. */
    public static long F(KeyEvent event) {
        return MangledCalls.keyOf(event);
    }

    /** The Filled.Navigation icon the settings rows build once (SettingsScreen keeps it here). */
    public static androidx.compose.ui.graphics.vector.ImageVector s;

    /** Icons.Filled.Close (the radio screen's station-unavailable dialog takes it as its dismiss icon, beside mk8.y's SkipNext). */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The radio tab's empty-list message (text centered in modifier's box); the other slots stay at their defaults. */
    public static void g(String text, Modifier modifier, Object icon, float fontSize, long color, long background, Object style,
            Composer composer, int changed, int defaults) {
        RadioScreenPartsKt.RadioEmptyMessage(text, modifier == null ? Modifier.Companion : modifier, composer, changed & 0x7e);
    }

    /** The main frame's navigation bar: a focused entry's glow (MainFrameJoins' railGlow). */
    public static Modifier A(Modifier modifier, boolean focused, long glowColor, Composer composer) {
        return MainFrameJoinsKt.railGlow(modifier, focused, glowColor);
    }
}
