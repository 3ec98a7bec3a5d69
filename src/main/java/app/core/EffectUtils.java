// The search screen's effect and scope helpers: hand on to Compose's LaunchedEffect forms (pf3) and rememberCoroutineScope.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EffectUtils {
    private EffectUtils() {
    }

    /** The remembered value of rememberCoroutineScope() (pf3.E). */
    public static CoroutineScope rememberScope(Composer composer) {
        return pf3.E(composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        pf3.j(key, composer, block);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        pf3.i(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffectTriple(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        pf3.h(key1, key2, key3, block, composer);
    }

    /** LaunchedEffect(keys..., block). */
    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        pf3.k(keys, block, composer);
    }

    /** ComposeSupport.materialize under the search screen's name. */
    public static androidx.compose.ui.Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeSupport.materialize(composer, modifier);
    }
}
