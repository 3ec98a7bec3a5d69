// The passcode screen's focusProperties blocks for parts that are not keys (kinds 19 gap, 20 title, 21 subtitle, 22 field, 23 error, 24 panel): they take no focus, so D-pad moves stay on the keys.
package app.core;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function1<Object, Unit> {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object properties) {
        ((FocusProperties) properties).setCanFocus(false);
        return Unit.INSTANCE;
    }
}
