// Merged focusProperties blocks; kind 17 (MainNavigation's radio bar) keeps the bar focusable as one stop.
package app.core;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModifierPropertiesBlock implements Function1 {
    public final int kind;

    public ModifierPropertiesBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setCanFocus(true);
        return Unit.INSTANCE;
    }
}
