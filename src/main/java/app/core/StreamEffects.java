// Shrunk holder of the effect a StreamFree stream card keys on its stream key: hands on to Compose's DisposableEffect (ComposeKey).
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class StreamEffects {
    private StreamEffects() {
    }

    public static void keyedEffect(Object key, Function1 effect, Composer composer) {
        ComposeKey.disposableEffect(key, effect, composer);
    }
}
