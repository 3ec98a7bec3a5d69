/*
 * Static Java entry points to Compose's LaunchedEffect and modifier materialization, each taking
 * the current Composer explicitly.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shrunk holder of Compose statics called with an explicit composer: LaunchedEffect(key) and Modifier materialization. */
public final class EffectSupport {
    private EffectSupport() {
    }

    public static void launchedEffect(Object key, Composer composer,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // The final 0 passes no changed flags, so the runtime compares the key itself to decide
        // whether to restart the block.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
