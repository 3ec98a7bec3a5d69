// Merged initializer lambdas (remember/rememberSaveable init blocks); kind 17 is MainNavigation's main-tab flag, saved as false.
package app.core;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
                return ComposeStates.mutableStateOf(Boolean.FALSE);
            default:
                throw new IllegalStateException("no initializer for kind " + this.kind);
        }
    }
}
