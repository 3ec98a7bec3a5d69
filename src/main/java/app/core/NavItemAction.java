// The main frame bar's onLockedChange (kind 16, written from InAppDialogScreen, its caller): the bar reports whether it
// holds focus, and the frame's top-nav focus state takes it (the first commit's ActionDispatcher2 case 16, out of the build
// with that holder, does the same with a debug log, "onBarFocusChanged from TopNavBar").
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavItemAction implements Function1 {
    public final NavItemType currentTab;
    public final MutableState topNavFocus;
    public final State lockTopNavFocus;
    public final int kind;

    public NavItemAction(NavItemType currentTab, MutableState topNavFocus, State lockTopNavFocus, int kind) {
        this.currentTab = currentTab;
        this.topNavFocus = topNavFocus;
        this.lockTopNavFocus = lockTopNavFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focused) {
        topNavFocus.setValue((Boolean) focused);
        return Unit.INSTANCE;
    }
}
