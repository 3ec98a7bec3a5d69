// Shrunk holder of the app's muted content colour (the staff panel's caption lines): the palette's hint colour.
package app.core;

import androidx.compose.runtime.Composer;

public final class ContentColors {
    private ContentColors() {
    }

    /**
     * The app's accent colour (e77.accent, the AccentColor setting the theme provides) boxed as ColorValue, as the
     * tutorial choice rows read it (StaffScreenKt.ChoiceItem).
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<ColorValue> Local =
            StaffAreaJoinsKt.accentAsColorValue();

    /** The muted text colour, packed (AppColors.textHint). */
    public static long muted(Composer composer) { return AppColors.textHint; }
}
