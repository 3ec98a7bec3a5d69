// Restart lambda of SettingsScreenKt.SettingsSection: recomposes the section with the caller's arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one SettingsScreenKt.SettingsSection call so Compose can run that call
 * again with the same values when its scope is invalidated; every field is set once here and only
 * read in invoke.
 */
public final class SettingsSectionUpdater implements Function2<Composer, Integer, Unit> {
    public final FocusRequester requester;
    public final Function0 onClick;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isLocked;
    public final Function0 onToggle;
    /**
     * The caller's change-flag bitmask, handed back to SettingsSection on each rerun.
     */
    public final int changed;

    public SettingsSectionUpdater(FocusRequester requester, Function0 onClick, Function0 onAction, Function0 onDismiss, boolean isEnabled,
            boolean isSelected, boolean isLocked, Function0 onToggle, int changed) {
        this.requester = requester;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument goes unused; changed | 1 sets bit 0, which Compose reads as a forced
        // recomposition, and updateChangedFlags adjusts the other bits before SettingsSection is
        // called again.
        SettingsScreenKt.SettingsSection(requester, onClick, onAction, onDismiss, isEnabled, isSelected, isLocked, onToggle,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
