// Shrunk holder of the app's theme wrapper (MainNavigation and DetailsActivity wrap their content in it): AppThemeContent.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AppTheme {
    private AppTheme() {
    }

    /** The content's change bits (slot 0) are handed on as they are. */
    public static void wrap(Function2 content, Composer composer, int changed) {
        AppThemeUiKt.AppThemeContent(content, composer, changed & 0xe);
    }

    /** What FullScreenDialog reads as AppTheme.colors.isLight. */
    public static final AppThemeColors colors = AppThemeColors.INSTANCE;

    /** The current theme's surface colours as packed values (MaterialTheme.colorScheme). */
    public static ThemePalette colors(Composer composer) {
        return AppThemeUiKt.currentPalette(composer, 0);
    }
}
