// Shrunk holder of CompositionLocalProvider(value, content) as SizeModifier.ScaffoldHost calls it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private LocalProviders() {
    }

    /**
     * Hands the single value straight to CompositionLocalProvider, so content composes with that
     * local set; composer and changed must be the caller's current ones.
     */
    public static void provideAll(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
