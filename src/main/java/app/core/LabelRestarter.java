// PasscodeKeypad.drawLabel's restart scope: composes the passcode field again with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance keeps drawLabel's arguments, so recomposing the field redraws the same text,
 * colour and modifier.
 */
public final class LabelRestarter implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final long color;
    public final Modifier modifier;
    /**
     * These are the flags of the call that created this restarter, reused on every restart.
     */
    public final int changed;

    public LabelRestarter(String text, long color, Modifier modifier, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the low bit so drawLabel runs rather than skips. For example, 4 becomes
        // 5, which updateChangedFlags then passes on.
        PasscodeKeypad.drawLabel(text, color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
