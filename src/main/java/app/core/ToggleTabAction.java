/*
 * Click callback that switches the selected navigation tab. It clears the view model's error,
 * selects the captured tab, drops the selected item, sets collapsed to the opposite of expanded
 * and posts a ToggleTab event, then returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleTabAction implements Function0 {
    public final SettingsViewModel navigation;
    public final NavItemType tab;
    public final boolean expanded;
    public final MutableState selectedTab;
    public final MutableState selectedItem;
    public final MutableState collapsed;
    public final MutableState pendingEvent;

    public ToggleTabAction(SettingsViewModel navigation, NavItemType tab, boolean expanded, MutableState selectedTab,
            MutableState selectedItem, MutableState collapsed, MutableState pendingEvent) {
        super();
        this.navigation = navigation;
        this.tab = tab;
        this.expanded = expanded;
        this.selectedTab = selectedTab;
        this.selectedItem = selectedItem;
        this.collapsed = collapsed;
        this.pendingEvent = pendingEvent;
    }

    @Override
    public final Object invoke() {
        navigation.clearError();
        selectedTab.setValue(tab);
        selectedItem.setValue(null);
        // For example, expanded true stores collapsed false; the flag is captured at construction,
        // not read live.
        collapsed.setValue(Boolean.valueOf(!expanded));
        pendingEvent.setValue(TabEvent.ToggleTab);
        return Unit.INSTANCE;
    }
}
