/*
 * A composable lambda that calls one of two ReceiverConsoleKt drawing functions, chosen by the
 * kind set at construction. It passes onColor when enabled and offColor otherwise. Kind 0 calls
 * drawBars, and every other kind calls drawPulseDot.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.mj7;
import kotlin.jvm.functions.Function2;

public final class ColorSwitchContent implements Function2 {
    public final boolean enabled;
    public final long onColor;
    public final long offColor;
    public final int kind;

    public ColorSwitchContent(boolean enabled, long onColor, long offColor, int format) {
        this.kind = format;
        this.enabled = enabled;
        this.onColor = onColor;
        this.offColor = offColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // The group is skipped only when the low two bits of the changed flags equal 2 and
                // the composer allows skipping. Any other flag value redraws.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean enabled = this.enabled;
                    // For example, enabled true picks onColor and enabled false picks offColor.
                    long color = enabled ? onColor : offColor;
                    ReceiverConsoleKt.drawBars(enabled, color, composer, 0);
                }
                return mj7.a;
            }
            // Every kind other than 0 lands here, so kinds 1, 2 or -1 all call drawPulseDot.
            default: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean enabled = this.enabled;
                    long color = enabled ? onColor : offColor;
                    ReceiverConsoleKt.drawPulseDot(enabled, color, composer, 0);
                }
                return mj7.a;
            }
        }
    }
}
