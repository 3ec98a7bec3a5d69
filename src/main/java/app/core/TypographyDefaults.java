// The app's default text family as installed at start (AppFontFamilies installs the classic family).
package app.core;

import androidx.compose.ui.text.font.FontFamily;

public final class TypographyDefaults {
    /** The installed default family; FontFamily.Default until install runs. */
    public static volatile FontFamily fontFamily = FontFamily.Companion.getDefault();

    private TypographyDefaults() {
    }

    public static void install(FontFamily family) {
        NullChecks.checkParameter(family, "fontFamily");
        fontFamily = family;
    }
}
