// A passcode key's content (PasscodeKeypad.drawKey): its label in the key's animated text colour.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class KeyLabelLambda implements Function3<Object, Composer, Integer, Unit> {
    public final boolean highlighted;
    public final boolean isDelete;
    public final boolean isEnter;
    public final String label;
    /**
     * The colour is read through this State inside invoke, so a change in the animated value
     * recomposes only the label content.
     */
    public final State textColor;

    public KeyLabelLambda(boolean highlighted, boolean isDelete, boolean isEnter, String label, State textColor) {
        this.highlighted = highlighted;
        this.isDelete = isDelete;
        this.isEnter = isEnter;
        this.label = label;
        this.textColor = textColor;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // Skipping happens only when bit 16 is set, bit 1 is clear and the composer allows it. For
        // example, 16 gives 16 & 17 == 16 and may skip, while 17 or 0 always composes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // UiColor.unbox turns the state's boxed value into the packed colour long that
        // passcodeKeyLabel takes. A changed mask of 0 passes no stability flags.
        PasscodeKeypadUiKt.passcodeKeyLabel(label, UiColor.unbox(textColor.getValue()), highlighted, composer, 0);
        return Unit.INSTANCE;
    }
}
