// The restart lambda of StreamfreeUtilKt.CategoryBar: recomposes the category bar item with its arguments (updateScope).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one CategoryBar call so that Compose can run that call again on its own;
 * the Integer given to invoke is ignored.
 */
public final class CategoryBarRestart implements Function2<Composer, Integer, Unit> {
    private final int selectedIndex;
    private final int categoryCount;
    private final SnapshotStateMap categoryRequesters;
    private final String label;
    private final ImageVector icon;
    private final boolean selected;
    private final Function0 onSelect;
    private final Function0 onRequestRight;
    private final Function0 onUp;
    private final Function1 onFocused;
    private final Function1 onClearPendingIndex;
    private final Modifier modifier;
    /**
     * changed and changed1 are the caller's two change-flag words and defaults is its defaults
     * mask, kept exactly as received at construction.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public CategoryBarRestart(int selectedIndex, int categoryCount, SnapshotStateMap categoryRequesters, String label, ImageVector icon,
            boolean selected, Function0 onSelect, Function0 onRequestRight, Function0 onUp, Function1 onFocused,
            Function1 onClearPendingIndex, Modifier modifier, int changed, int changed1, int defaults) {
        this.selectedIndex = selectedIndex;
        this.categoryCount = categoryCount;
        this.categoryRequesters = categoryRequesters;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onRequestRight = onRequestRight;
        this.onUp = onUp;
        this.onFocused = onFocused;
        this.onClearPendingIndex = onClearPendingIndex;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored arguments are passed back in the original order with the composer of this
        // run; only changed gets its lowest bit set before ChangedFlags.update, changed1 goes
        // through update unaltered, and defaults is passed untouched.
        StreamfreeUtilKt.CategoryBar(selectedIndex, categoryCount, categoryRequesters, label, icon, selected, onSelect, onRequestRight,
                onUp, onFocused, onClearPendingIndex, modifier, composer, ChangedFlags.update(changed | 1),
                ChangedFlags.update(changed1), defaults);
        // Function2 requires a result, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
