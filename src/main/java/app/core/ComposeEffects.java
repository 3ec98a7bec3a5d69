/*
 * Static entry points that let Java code start Compose effects and materialize modifiers. Each
 * method forwards its keys, block or effect and the caller's Composer to EffectsKt.LaunchedEffect,
 * EffectsKt.DisposableEffect or ComposedModifierKt.materializeModifier, and every effect call
 * passes 0 as the changed flags. The class holds no state, and its overloads differ only in how
 * many keys they take.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shrunk holder of Compose effect statics: LaunchedEffect / DisposableEffect with one to three keys, and Modifier materialization. */
public final class ComposeEffects {
    /**
     * Private so the class cannot be instantiated.
     */
    private ComposeEffects() {
    }

    /**
     * In the single-key form the Composer comes before the block, while the other LaunchedEffect
     * overloads take it last, so callers must match each signature's order.
     */
    public static void launchedEffect(Object key, Composer composer,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * The coroutine is cancelled and relaunched when either key differs from the previous
     * composition.
     */
    public static void launchedEffect(Object key1, Object key2,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** The effect is taken raw (Kotlin callers hold it as the Function1<*, *> they took from the slot table). */
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // The raw Function1 is cast to the typed effect signature without any check, so its
        // parameter types are not verified here.
        EffectsKt.DisposableEffect(key, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object key2,
            Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /**
     * Expands the modifier's composed elements against this composer, giving a chain that can be
     * set on a layout node.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The array form takes any number of keys, and the effect relaunches when any element differs.
     */
    public static void launchedEffect(Object[] keys,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }
}
