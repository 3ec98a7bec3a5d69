// Shrunk holder of the theme's accent colour as the passcode screen reads it (MaterialTheme.colorScheme.primary, packed).
package app.core;

import androidx.compose.runtime.Composer;

public final class ThemeValues {
    private ThemeValues() {
    }

    public static long currentColor(Composer composer) {
        return PasscodeKeypadUiKt.passcodeAccentColor(composer, 0);
    }
}
