// Restart lambda of SearchComposablesKt.searchBody (written from its call): recomposes it with the same arguments.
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
 * Restart callback for SearchComposablesKt.searchBody. It holds every argument of the first call,
 * and on each invoke it passes them back unchanged, in the same order, with the new Composer.
 */
public final class SearchBodyUpdate implements Function2<Composer, Integer, Unit> {
    private final List tabs;
    private final boolean initialEmpty;
    /**
     * The colour is held as a long and passed on without conversion.
     */
    private final long contentColor;
    private final boolean isFiltering;
    private final FocusRequester firstClearRequester;
    private final boolean empty;
    private final Function1 onQueryChange;
    private final Function0 onClear;
    private final Function0 onLoadMore;
    private final Function1 reportInitialFocus;
    /**
     * A Modifier, passed to searchBody as the argument right after reportInitialFocus.
     */
    private final Modifier state;
    /**
     * The first call's changed mask. invoke ORs in 1 before
     * RecomposeScopeImplKt.updateChangedFlags, so a mask of 0 goes in as 1.
     */
    private final int changed;

    public SearchBodyUpdate(List tabs, boolean initialEmpty, long contentColor, boolean isFiltering, FocusRequester firstClearRequester, boolean empty, Function1 onQueryChange, Function0 onClear, Function0 onLoadMore, Function1 reportInitialFocus, Modifier state, int changed) {
        this.tabs = tabs;
        this.initialEmpty = initialEmpty;
        this.contentColor = contentColor;
        this.isFiltering = isFiltering;
        this.firstClearRequester = firstClearRequester;
        this.empty = empty;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.onLoadMore = onLoadMore;
        this.reportInitialFocus = reportInitialFocus;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored and no field is ever reassigned, so repeated restarts
        // pass identical arguments.
        SearchComposablesKt.searchBody(tabs, initialEmpty, contentColor, isFiltering, firstClearRequester, empty, onQueryChange, onClear, onLoadMore, reportInitialFocus, state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
