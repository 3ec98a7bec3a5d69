package app.core;

import app.core.j62;
import app.core.k62;
import app.core.mj7;

public final class ZeroArgInvoker implements j62 {
    public final k62 action;
    public final int kind;
    public final NavItemType nav;

    public ZeroArgInvoker(k62 function1, NavItemType navItemType, int i) {
        this.kind = i;
        this.action = function1;
        this.nav = navItemType;
    }

    /**
     * Both kinds pass nav to action the same way. kind changes nothing here, and the result is
     * always mj7.a.
     */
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
