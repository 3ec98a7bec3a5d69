// MainNavigation's selectTab callback: focus leaves the content for the navigation rail, on the current tab's entry.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
    public final NavItemType tab;
    public final String route;
    public final MutableState contentFocused;
    public final MutableState railFocused;
    public final SnapshotStateMap railEntries;
    public final MutableState selectedTab;

    public TabSelectAction(NavItemType tab, String route, MutableState contentFocused, MutableState railFocused,
            SnapshotStateMap railEntries, MutableState selectedTab) {
        this.tab = tab;
        this.route = route;
        this.contentFocused = contentFocused;
        this.railFocused = railFocused;
        this.railEntries = railEntries;
        this.selectedTab = selectedTab;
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
