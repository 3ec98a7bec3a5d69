/*
 * Defers one action against a SessionHost, chosen by kind at construction and run on invoke. Kinds
 * 0 and 4 both call SessionActions.activate and return Unit. The remaining kinds act on the host's
 * selection manager, IME action or focus, and return TRUE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final SessionHost target;

    public DeferredAction2(SessionHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SessionActions.activate(target);
                return Unit.INSTANCE;
            case 1:
                target.selectionManager.copy(true);
                return Boolean.TRUE;
            case 2:
                target.selectionManager.cut(true);
                return Boolean.TRUE;
            case 3:
                target.selectionManager.paste();
                return Boolean.TRUE;
            case 4:
                SessionActions.activate(target);
                return Unit.INSTANCE;
            case 5:
                target.selectionManager.selectAll();
                return Boolean.TRUE;
            // Performs whatever IME action the host's imeOptions hold when invoke runs, not the
            // one present at construction.
            case 6: {
                SessionHost host = target;
                ActionRunner runner = host.fieldState.actionRunner;
                int imeAction = host.imeOptions.imeAction;
                runner.scope.actions.perform(imeAction);
                return Boolean.TRUE;
            }
            default: {
                SessionHost host = target;
                DataSource fieldState = host.fieldState;
                FocusRequesterTarget focusRequester = host.focusRequester;
                // A focused field runs its actionRef when one exists. An unfocused field only
                // requests focus, so the action is not run on that call.
                if (fieldState.hasFocus()) {
                    ActionRef actionRef = fieldState.actionRef;
                    if (actionRef != null) {
                        ((ActionRefImpl) actionRef).perform();
                    }
                } else {
                    FocusRequesterTarget.requestFocus(focusRequester);
                }
                return Boolean.TRUE;
            }
        }
    }
}
