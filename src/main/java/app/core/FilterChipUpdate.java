// Restart lambda of SearchComposablesKt.filterChip (written from its call): recomposes it with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one filterChip call so that Compose's recompose scope can run the same
 * call again; Compose invokes it with the current composer and an int it ignores.
 */
public final class FilterChipUpdate implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final FocusRequester focusRequester;
    private final Function0 onClick;
    private final Function0 onKey;
    private final Function0 onExitUp;
    private final FocusRequester firstResultFocusResource;
    private final FocusRequester rightFocusRequester;
    private final FocusRequester clearQueryRequester;
    /**
     * changed holds the original call's per-argument change bits and defaults its
     * default-parameter mask; both are replayed unchanged on each restart.
     */
    private final int changed;
    private final int defaults;

    public FilterChipUpdate(String label, boolean selected, FocusRequester focusRequester, Function0 onClick, Function0 onKey, Function0 onExitUp, FocusRequester firstResultFocusResource, FocusRequester rightFocusRequester, FocusRequester clearQueryRequester, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onKey = onKey;
        this.onExitUp = onExitUp;
        this.firstResultFocusResource = firstResultFocusResource;
        this.rightFocusRequester = rightFocusRequester;
        this.clearQueryRequester = clearQueryRequester;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing in 1 sets the force bit, so the restarted filterChip recomposes instead of
        // skipping itself; updateChangedFlags adjusts the recorded per-argument bits for a
        // restart, while defaults is passed through as stored, keeping the same parameters at
        // their default values.
        SearchComposablesKt.filterChip(label, selected, focusRequester, onClick, onKey, onExitUp, firstResultFocusResource, rightFocusRequester, clearQueryRequester, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
