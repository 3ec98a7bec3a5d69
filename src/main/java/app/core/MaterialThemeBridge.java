// Material3's colour-scheme local for Kotlin callers (Kotlin can't name it directly; MaterialTheme.colorScheme reads it).
package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class MaterialThemeBridge {
    private MaterialThemeBridge() {
    }

    public static ProvidableCompositionLocal<ColorScheme> colorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }
}
