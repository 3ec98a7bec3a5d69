// Merged Function0 of default values (one class, a kind int selects the case): the font families' lazies and local default.
package app.core;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0<Object> {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                // The classic family: the platform's default family.
                return FontFamily.Companion.getDefault();
            case 9:
                // The system fallback: the device's own default typeface.
                return AndroidTypeface_androidKt.FontFamily(android.graphics.Typeface.DEFAULT);
            case 10:
                // localFontFamily's default: the family of the default font setting (SPOTIFY_MIX).
                return AppFontFamilies.circularFamily;
            default:
                throw new IllegalArgumentException("DefaultProvider kind " + kind);
        }
    }
}
