// The main frame rail's onTabClick (kind 6, written from InAppDialogScreen, its caller): focus leaves the rail for the
// current tab's content, through the tab's own content requester (the frame's tab entries) when it has one.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabClickAction implements Function0 {
    public final NavItemType currentTab;
    public final SnapshotStateMap tabEntries;
    public final MutableState railFocused;
    public final MutableState contentFocused;
    public final int kind;

    public TabClickAction(NavItemType currentTab, SnapshotStateMap tabEntries, State railFocused, MutableState contentFocused, int kind) {
        this.currentTab = currentTab;
        this.tabEntries = tabEntries;
        this.railFocused = (MutableState) railFocused;
        this.contentFocused = contentFocused;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        railFocused.setValue(Boolean.FALSE);
        contentFocused.setValue(Boolean.TRUE);
        Object requester = tabEntries.get(currentTab);
        if (requester instanceof FocusRequester) {
            try {
                FocusAliasesKt.requestFocus(FocusRequester.Companion, (FocusRequester) requester);
            } catch (IllegalStateException notAttached) {
                // The tab's content has no focusable node yet: focus stays where it is.
            }
        }
        return Unit.INSTANCE;
    }
}
