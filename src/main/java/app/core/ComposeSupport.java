// Shrunk holder of Compose calls the inbox screen makes: modifier materialization and LaunchedEffect with one or three keys.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffectForKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** DisposableEffect(key, effect) (pf3.d). */
    public static void effect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        pf3.d(key, effect, composer);
    }

    /** Icons.Filled.Movie (the landing's movies card). */
    public static androidx.compose.ui.graphics.vector.ImageVector moviesIcon() {
        return LandingIcons.movies();
    }

    /** Brush.radialGradient of ColorValues on a packed center (SpinnerDrawer's glow), as ColorValue builds it. */
    public static androidx.compose.ui.graphics.Brush radialGradient(java.util.List colors, long center, float radius, int mask) {
        return ColorValue.radialGradient(colors, center, radius, mask);
    }
}
