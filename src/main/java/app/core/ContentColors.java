// Shrunk holder of the app's muted content colour (the staff panel's caption lines): the palette's hint colour.
package app.core;

import androidx.compose.runtime.Composer;

public final class ContentColors {
    private ContentColors() {
    }

    /** The muted text colour, packed (AppColors.textHint). */
    public static long muted(Composer composer) { return AppColors.textHint; }
}
