// The segmented tabs' restart block (kind 2): recomposes SizeModifier.SegmentedTabs with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one SegmentedTabs call so that the Composer can call it again with the
 * same labels, selected index, onSelect and modifier.
 */
public final class SegmentedTabsBlock implements Function2<Composer, Integer, Unit> {
    public final int selected;
    /**
     * These are the changed flags from the first call, and every restart reuses them.
     */
    public final int changed;
    public final int kind;
    public final List labels;
    public final Function1 onSelect;
    public final Modifier modifier;

    public SegmentedTabsBlock(int selected, int changed, int kind, List labels, Function1 onSelect, Modifier modifier) {
        this.selected = selected;
        this.changed = changed;
        this.kind = kind;
        this.labels = labels;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 is set on the stored flags before they pass through updateChangedFlags. The
        // Integer argument is ignored.
        SizeModifier.SegmentedTabs(labels, selected, onSelect, modifier, composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
