// The main frame bar's onLockedChange (kind 16, written from InAppDialogScreen, its caller): the bar reports whether it
// holds focus, and the first commit's ActionDispatcher2 kind 16 runs it: the debug log "onBarFocusChanged from TopNavBar",
// then the frame's top-nav focus state takes it.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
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
        return new ActionDispatcher2(currentTab, topNavFocus, lockTopNavFocus, 16).invoke(focused);
    }
}
