/*
 * Gives Java callers static forms of Compose animation, layout and theme calls. An endlessly
 * repeating float animation is built in two steps: k0 remembers a transition, then y attaches a
 * float animation to it. The colour getters read the current Material 3 colour scheme through the
 * composer and return the colour as a packed long, so they only work during composition.
 */
package app.core;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Shrunk name for a merged holder: rememberInfiniteTransition/animateFloat (animation-core), semantics and
 * aspectRatio modifiers, a state check, an icon getter and the app's theme colour getters (read from the
 * material3 colour scheme).
 */
public final class th7 {
    private th7() {}

    public static InfiniteTransition k0(String label, Composer composer, int changed) {
        // The trailing 0 is the defaults mask: no argument falls back to its default, so label is
        // always taken as given.
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    public static State<Float> y(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> animationSpec, String label, Composer composer, int changed, int defaults) {
        // The value runs between initialValue and targetValue on the clock of the transition
        // passed in, which is expected to come from k0.
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults);
    }

    public static Modifier Q(Modifier modifier, Function1 properties) {
        // mergeDescendants is false, so the properties apply to this node alone and children keep
        // their own semantics nodes.
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }

    public static Modifier E(Modifier modifier, float ratio) {
        // matchHeightConstraintsFirst is false, so width constraints are tried first. ratio is
        // width over height: 16/9f with a 160 width gives a 160 by 90 box. ratio must be positive.
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    public static void G(boolean expression) {
        // Throws with no message, so a failed check shows only the stack trace.
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static ImageVector V() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    /** Theme background shade. */
    public static long S(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.Background, composer, 0);
    }

    /** Theme text colour. */
    public static long W(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0);
    }

    /** Theme icon/title colour. */
    public static long Y(Composer composer) {
        // Uses the same OnSurface token as W, so these two getters return the same colour.
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0);
    }

    /** Theme scrim colour. */
    public static long Z(Composer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.Scrim, composer, 0);
    }
}
