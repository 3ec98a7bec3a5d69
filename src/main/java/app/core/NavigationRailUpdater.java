// Restart lambda of SettingsScreenKt.NavigationRail: recomposes the rail with the caller's arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one NavigationRail call so the rail can be composed again with the same
 * values; the fields follow the rail's parameter order one for one.
 */
public final class NavigationRailUpdater implements Function2<Composer, Integer, Unit> {
    public final NavItemType currentTab;
    public final Function1 onTabNavigate;
    public final Modifier modifier;
    public final List tabs;
    public final Map tabTitles;
    public final Function1 onTabFocused;
    public final Function1 onRequesterReady;
    public final Function0 onTabClick;
    public final Function0 onMoveToContent;
    public final boolean hasContent;
    public final Function0 onSettingsClick;
    public final int focusRequestKey;
    public final boolean isLocked;
    public final Function1 onLockedChange;
    /**
     * The caller's change flags as first received; invoke sets their lowest bit before each
     * restarted call and never changes this stored value.
     */
    public final int changed;

    /**
     * Stores each argument as given, with no null checks, so a restart sees exactly what the first
     * call saw.
     */
    public NavigationRailUpdater(NavItemType currentTab, Function1 onTabNavigate, Modifier modifier, List tabs, Map tabTitles,
            Function1 onTabFocused, Function1 onRequesterReady, Function0 onTabClick, Function0 onMoveToContent, boolean hasContent,
            Function0 onSettingsClick, int focusRequestKey, boolean isLocked, Function1 onLockedChange, int changed) {
        this.currentTab = currentTab;
        this.onTabNavigate = onTabNavigate;
        this.modifier = modifier;
        this.tabs = tabs;
        this.tabTitles = tabTitles;
        this.onTabFocused = onTabFocused;
        this.onRequesterReady = onRequesterReady;
        this.onTabClick = onTabClick;
        this.onMoveToContent = onMoveToContent;
        this.hasContent = hasContent;
        this.onSettingsClick = onSettingsClick;
        this.focusRequestKey = focusRequestKey;
        this.isLocked = isLocked;
        this.onLockedChange = onLockedChange;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The arguments go back in their original order, then the composer. ORing 1 into changed
        // sets its lowest bit, and updateChangedFlags turns the result into the flags the
        // restarted call receives.
        SettingsScreenKt.NavigationRail(currentTab, onTabNavigate, modifier, tabs, tabTitles, onTabFocused, onRequesterReady, onTabClick,
                onMoveToContent, hasContent, onSettingsClick, focusRequestKey, isLocked, onLockedChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
