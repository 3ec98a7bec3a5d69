// The main frame rail's onLockedChange (kind 16, written from InAppDialogScreen, its caller): the rail reports whether it
// holds focus, and the frame's rail-focus state takes it (the first commit's ActionDispatcher2 case 16, out of the build with
// that holder, does the same with a debug log, "onBarFocusChanged from TopNavBar").
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavItemAction implements Function1 {
    public final NavItemType currentTab;
    public final MutableState lockTopNavFocus;
    public final MutableState topNavFocus;
    public final int kind;

    public NavItemAction(NavItemType currentTab, MutableState lockTopNavFocus, State topNavFocus, int kind) {
        this.currentTab = currentTab;
        this.lockTopNavFocus = lockTopNavFocus;
        this.topNavFocus = (MutableState) topNavFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focused) {
        topNavFocus.setValue((Boolean) focused);
        return Unit.INSTANCE;
    }
}
