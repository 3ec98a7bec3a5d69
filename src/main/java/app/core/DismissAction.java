// The in-app dialog's dismissal on the passcode screen (kind 4): ScopeHolder.dismiss.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {
    public final ScopeHolder scopeHolder;
    public final int kind;

    public DismissAction(ScopeHolder scopeHolder, int kind) {
        this.scopeHolder = scopeHolder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        scopeHolder.dismiss();
        return Unit.INSTANCE;
    }
}
