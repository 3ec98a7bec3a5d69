// Shrunk holder of the splash's footer composable (SplashFooterContent, SplashFooterUi.kt).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SplashFooter {
    private SplashFooter() {
    }

    /** A null modifier is the empty Modifier. */
    public static void draw(float splashPadding, int changed, int variant, Composer composer, Modifier modifier) {
        SplashFooterUiKt.SplashFooterContent(splashPadding, variant, modifier != null ? modifier : Modifier.Companion, composer, 0);
    }
}
