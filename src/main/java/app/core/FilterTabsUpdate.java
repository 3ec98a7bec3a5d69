// Restart lambda of SearchComposablesKt.filterTabs (written from its call): recomposes it with the same arguments.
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
 * Captures the arguments of one filterTabs call, including its modifier and callbacks, so that a
 * recompose of that scope replays the call with identical values through invoke.
 */
public final class FilterTabsUpdate implements Function2<Composer, Integer, Unit> {
    private final SearchTab selectedTab;
    private final Function1 onTabSelect;
    private final FocusRequester keyboardFocusRequester;
    private final FocusRequester movieTabFocusRequester;
    private final Function0 onToggleKeyboard;
    private final Function0 onOpenFullSearch;
    private final Modifier modifier;
    /**
     * Only a changed mask is kept here: filterTabs takes no default-parameter mask.
     */
    private final int changed;

    public FilterTabsUpdate(SearchTab selectedTab, Function1 onTabSelect, FocusRequester keyboardFocusRequester, FocusRequester movieTabFocusRequester, Function0 onToggleKeyboard, Function0 onOpenFullSearch, Modifier modifier, int changed) {
        this.selectedTab = selectedTab;
        this.onTabSelect = onTabSelect;
        this.keyboardFocusRequester = keyboardFocusRequester;
        this.movieTabFocusRequester = movieTabFocusRequester;
        this.onToggleKeyboard = onToggleKeyboard;
        this.onOpenFullSearch = onOpenFullSearch;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 forces the rerun rather than a skip, and updateChangedFlags turns the saved
        // argument bits into the form a restarted call expects; the stored modifier is passed on
        // as given.
        SearchComposablesKt.filterTabs(selectedTab, onTabSelect, keyboardFocusRequester, movieTabFocusRequester, onToggleKeyboard, onOpenFullSearch, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
