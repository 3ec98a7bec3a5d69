// MainNavigation's moveFocus callback (kind 15): hands focus from the radio bar back to the content's requester.
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusMoveAction implements Function0 {
    public final FocusRequester target;
    public final int kind;
    public final FocusRequester source;

    public FocusMoveAction(FocusRequester target, int kind, FocusRequester source) {
        this.target = target;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // requestFocus throws while the requester is not attached to a focusable node yet.
        try {
            FocusAliasesKt.requestFocus(FocusRequester.Companion, this.target);
        } catch (IllegalStateException notAttached) {
            FocusAliasesKt.requestFocus(FocusRequester.Companion, this.source);
        }
        return Unit.INSTANCE;
    }
}
