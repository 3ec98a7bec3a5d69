// Shrunk holder of the app's theme colours as packed values (AppColors) and the settings' accent colour (e77).
package app.core;

import androidx.compose.runtime.Composer;

public final class ThemeColors {
    private ThemeColors() {
        this(0L, 0L, 0L);
    }

    /** The theme's colours as EpisodeComposables' secondaryContainerColor, tertiaryTintColor and surfaceColor read them. */
    public final long secondaryContainer;
    public final long tertiary;
    public final long surface;

    public ThemeColors(long secondaryContainer, long tertiary, long surface) {
        this.secondaryContainer = secondaryContainer;
        this.tertiary = tertiary;
        this.surface = surface;
    }

    public static final long BACKGROUND = AppColors.background;
    /** The frame-drop prompt's enable label (ComposeContentLambda2 selector 16): the app's accent. */
    public static final long frameDropColor = ColorValues.ACCENT;
    public static final long SURFACE = AppColors.surface;
    public static final long TEXT_PRIMARY = AppColors.textPrimary;
    public static final long TEXT_SECONDARY = AppColors.textSecondary;
    public static final long TEXT_HINT = AppColors.textHint;

    /** The accent colour chosen in the settings. */
    public static long accent(Composer composer) {
        return e77.b(composer);
    }

    /** The material3 theme's primary colour, packed. */
    public static long primary(Composer composer) {
        return SchemeColors.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    /** The base colour a label's alpha is applied to (PlayPauseContent's text): the primary text colour. */
    public static final long base = AppColors.textPrimary;
    /** An unselected tab entry's icon (CardContent kind 3): the secondary text colour. */
    public static final long muted = AppColors.textSecondary;
    /** An unselected tab entry's label (CardContent kind 3): the app's accent. */
    public static final long accent = ColorValues.ACCENT;

    /** PlayerSettingsMenu's back icon while unfocused: the secondary text colour. */
    public static long unfocusedTint() {
        return AppColors.textSecondary;
    }

    /** PlayerSettingsMenu's title: the primary text colour. */
    public static long titleColor() {
        return AppColors.textPrimary;
    }
}
