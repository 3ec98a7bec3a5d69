// The passcode field's content (PasscodeKeypad.drawLabel, kind 2): the entered passcode, centred.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TitleContent implements Function3<Object, Composer, Integer, Unit> {
    public final String text;
    public final long color;
    public final int kind;

    public TitleContent(String text, long color, int kind) {
        this.text = text;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Skips only when bit 16 is set, bit 1 is clear and the composer allows skipping; for
        // example, changed 16 may skip, while 17 always composes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The scope is not read, and passing 0 as the change mask gives the centred text no hint
        // about whether text or color changed.
        PasscodeKeypadUiKt.passcodeCenteredText(text, color, composer, 0);
        return Unit.INSTANCE;
    }
}
