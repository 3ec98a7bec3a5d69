// Shrunk holder of the colour scheme's composition local (the app's ColorScheme view of material3's scheme).
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeLocals {
    private ColorSchemeLocals() {
    }

    public static final ProvidableCompositionLocal localColorScheme = ColorsKt.LocalColorScheme;

    /** The same scheme read as AppColorScheme (its primary), as ComposeContentLambda2's filled labels read it. */
    public static final ProvidableCompositionLocal LocalColorScheme = AppColorSchemeLocal.local;
}
