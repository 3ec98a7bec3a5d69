// Shrunk holder of Compose's layout-modifier materialising and LaunchedEffect as the staff page calls them: hands on to ComposeKey.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeModifierKt {
    private ComposeModifierKt() {
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) { return ComposeKey.materialize(composer, modifier); }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Object key, Composer composer, Function2 block) { ComposeKey.launchedEffect(key, composer, block); }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) { ComposeKey.launchedEffect2(key1, key2, block, composer); }

    /** LaunchedEffect(key1, key2, key3, block) (the tutorial chooser's first focus, StaffScreenKt.ChoiceTutorial). */
    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** The "direct-play" route's screen (DirectPlayScreen). */
    public static void Content(kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) { DirectPlayScreen.Content(onBack, composer, changed); }

    /** The modifier materialized on the composer (ScreenContentLambda3's nodes). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) { return ComposeKey.materialize(composer, modifier); }
}
