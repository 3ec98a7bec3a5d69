// MainNavigation's selectTab callback: focus leaves the content for the navigation rail, on the current tab's entry.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

public final class TabSelectAction implements Function0, Function1 {
    public final NavItemType tab;
    public final String route;
    public final MutableState contentFocused;
    public final MutableState railFocused;
    public final SnapshotStateMap railEntries;
    public final MutableState selectedTab;
    /** The radio screen's tab-row form (kind 0, a Function1): the chosen tab index goes into this state. */
    public final MutableIntState tabIndex;
    public final int kind;

    public TabSelectAction(NavItemType tab, String route, MutableState contentFocused, MutableState railFocused,
            SnapshotStateMap railEntries, MutableState selectedTab) {
        this.tab = tab;
        this.route = route;
        this.contentFocused = contentFocused;
        this.railFocused = railFocused;
        this.railEntries = railEntries;
        this.selectedTab = selectedTab;
        this.tabIndex = null;
        this.kind = -1;
    }

    /** RadioScreenKt's onTabSelected: invoke(index) stores the index. */
    public TabSelectAction(MutableIntState tabIndex, int kind) {
        this.tab = null;
        this.route = null;
        this.contentFocused = null;
        this.railFocused = null;
        this.railEntries = null;
        this.selectedTab = null;
        this.tabIndex = tabIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        this.tabIndex.setIntValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Only a main tab has a rail entry to go to.
        if (this.tab == null) {
            return Unit.INSTANCE;
        }
        this.selectedTab.setValue(this.tab);
        this.contentFocused.setValue(Boolean.FALSE);
        // RailFocusEffect (keyed on this flag) focuses the tab's rail entry.
        this.railFocused.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
