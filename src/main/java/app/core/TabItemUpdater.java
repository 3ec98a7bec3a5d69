// Restart lambda of SettingsScreenKt.TabItem: recomposes the rail tab with the caller's arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose calls this with a Composer to recompose TabItem, replaying every argument captured when
 * the restart lambda was built.
 */
public final class TabItemUpdater implements Function2<Composer, Integer, Unit> {
    public final NavItemType tab;
    public final NavItemType navItemType;
    public final String label;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isLocked;
    public final boolean isHighlighted;
    public final long accentColor;
    public final FocusRequester requester;
    public final Function0 onClick;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Function0 onToggle;
    public final Function0 onLongClick;
    public final Function0 onMore;
    /**
     * This is the caller's $changed bit mask, kept so the restarted call can tell TabItem which
     * parameters it may treat as unchanged.
     */
    public final int changed;

    /**
     * Arguments must follow TabItem's parameter order. tab and navItemType share a type, and the
     * six Function0 callbacks share one too, so swapping any of them still compiles but silently
     * rewires the tab.
     */
    public TabItemUpdater(NavItemType tab, NavItemType navItemType, String label, boolean isEnabled, boolean isSelected, boolean isLocked,
            boolean isHighlighted, long accentColor, FocusRequester requester, Function0 onClick, Function0 onAction, Function0 onDismiss,
            Function0 onToggle, Function0 onLongClick, Function0 onMore, int changed) {
        this.tab = tab;
        this.navItemType = navItemType;
        this.label = label;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
        this.isHighlighted = isHighlighted;
        this.accentColor = accentColor;
        this.requester = requester;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onToggle = onToggle;
        this.onLongClick = onLongClick;
        this.onMore = onMore;
        this.changed = changed;
    }

    /**
     * The force argument is not read. Recomposition is forced through the changed mask instead.
     */
    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The expression changed | 1 sets bit 0, the force-recompose flag, before
        // updateChangedFlags adjusts the stored per-parameter bits for a restarted call. For
        // example, a stored mask of 0 enters as 1.
        SettingsScreenKt.TabItem(tab, navItemType, label, isEnabled, isSelected, isLocked, isHighlighted, accentColor, requester, onClick,
                onAction, onDismiss, onToggle, onLongClick, onMore, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
