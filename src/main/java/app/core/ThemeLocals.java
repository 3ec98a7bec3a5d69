// Composition local of the app's colours as the downloads screen reads it (consume then cast to AppColors): defaults to the AppColors object.
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final ProvidableCompositionLocal<AppColors> LOCAL_COLORS =
            CompositionLocalKt.staticCompositionLocalOf(() -> AppColors.INSTANCE);

    /** The theme's text colours as the TV player's category item reads them (ItemsLazyLambda). */
    public static final ProvidableCompositionLocal<TypographyColors> colors = TypographyLocals.LocalTypographyColors;
    /** The same local as ContentLambda4 reads it. */
    public static final ProvidableCompositionLocal<TypographyColors> LocalTypography = colors;

    /** The theme's colour scheme as ComposeSlotLambda's cards read it (textPrimary, textSecondary, iconTint). */
    public static final ProvidableCompositionLocal<ColorScheme> COLORS = ColorsKt.LocalColorScheme;

    /** The same text colours as LazyItemContent's selectable items read them. */
    public static final ProvidableCompositionLocal<TypographyColors> localColors = colors;

    /** The accent colour the components-update dialog reads (consume then cast to ColorUtils): the app's accent. */
    public static final ProvidableCompositionLocal<ColorUtils> accentColor =
            CompositionLocalKt.staticCompositionLocalOf(() -> new ColorUtils(ColorUtils.accent));

    /** The palette the subtitle language badge reads its primary colour from. */
    /** The theme colours EpisodeComposables' colour readers consume (material3's scheme, packed). */
    public static final ProvidableCompositionLocal<ThemeColors> LocalThemeColors = ThemeColorLocals.LocalThemeColors;

    public static final ProvidableCompositionLocal<ColorPalette> palette = CompositionLocalKt.staticCompositionLocalOf(() -> ColorPalette.INSTANCE);
}
