/*
 * Composable lambda that draws one of two dialog-style contents from the same dismiss callback,
 * action callback and DialogState. The mode fixed at construction chooses the target on every
 * call: 0 goes to ComposeFlowUtils.content and any other value goes to InboxUtils.content. Both
 * targets get flags from updateChangedFlags(513).
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DelegatingContent implements Function2 {
    public final int mode;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final DialogState state;

    public DelegatingContent(Function0 function0, Function1 function1, DialogState dialogState, int flags, int mode) {
        this.mode = mode;
        this.onDismiss = function0;
        this.onAction = function1;
        this.state = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentMode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only mode 0 is handled explicitly. Every other mode, negative ones included, falls to
        // the InboxUtils branch.
        switch (currentMode) {
            case 0: {
                int flags = Intrinsics.updateChangedFlags(513);
                ComposeFlowUtils.content(this.onDismiss, this.onAction, this.state, composer, flags);
                break;
            }
            default: {
                int flags = Intrinsics.updateChangedFlags(513);
                InboxUtils.content(this.onDismiss, this.onAction, this.state, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
