// Holder of material3's ButtonDefaults colours with packed colour values: hands on to InAppMessageUi.kt.
package app.core;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    /** buttonColors(containerColor, contentColor): mask bit 2 keeps material3's content colour. */
    public static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int mask) {
        return InAppMessageUiKt.inAppButtonColors(containerColor, (mask & 2) != 0 ? null : contentColor, composer, 0);
    }

    public static ButtonColors textButtonColors(long contentColor, Composer composer) {
        return InAppMessageUiKt.inAppTextButtonColors(contentColor, composer, 0);
    }
}
