/*
 * Zero-argument callback that calls the stored one-argument action with the stored NavItemType and
 * returns mj7.a. The kind value selects a switch branch, and both branches make the same call.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.mj7;

public final class ZeroArgInvoker implements Function0 {
    public final Function1 action;
    public final int kind;
    public final NavItemType nav;

    public ZeroArgInvoker(Function1 function1, NavItemType navItemType, int i) {
        this.kind = i;
        this.action = function1;
        this.nav = navItemType;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.nav);
                break;
            default:
                this.action.invoke(this.nav);
                break;
        }
        return mj7.a;
    }
}
