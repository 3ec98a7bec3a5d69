// Restart lambda of SearchComposablesKt.searchContent (written from its call): recomposes it with the same arguments.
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
 * Holds the arguments of one searchContent call so that the call can be replayed later. Invoke
 * passes every stored value back unchanged and in the same order, so recomposition sees the same
 * inputs.
 */
public final class SearchContentUpdate implements Function2<Composer, Integer, Unit> {
    private final SearchUiState uiState;
    private final String query;
    private final List suggestions;
    private final FocusRequester keyboardFocusRequester;
    private final Function1 onResultFocused;
    private final int gridColumns;
    private final Function1 onQueryChange;
    private final Function0 onClearQuery;
    private final Function1 onSuggestionClick;
    private final Function0 onLoadMore;
    private final Function0 onRetryRank;
    private final Function0 onBackToCategories;
    private final Function2 onPlayResource;
    private final Function2 onNavigateToPlayer;
    private final boolean isVisible;
    private final Function0 onExit;
    private final Function0 onResultsFocused;
    /**
     * The caller's change bitmask for the first group of parameters. Invoke ORs 1 into it before
     * passing it through updateChangedFlags.
     */
    private final int changed;
    /**
     * The change bitmask for the remaining parameters. It goes through updateChangedFlags with no
     * extra bit set.
     */
    private final int changedExtra;

    /**
     * Arguments arrive in searchContent's own parameter order, and invoke replays them by
     * position. Reordering any parameter here or in the call would silently hand values to the
     * wrong parameters.
     */
    public SearchContentUpdate(SearchUiState uiState, String query, List suggestions, FocusRequester keyboardFocusRequester, Function1 onResultFocused, int gridColumns, Function1 onQueryChange, Function0 onClearQuery, Function1 onSuggestionClick, Function0 onLoadMore, Function0 onRetryRank, Function0 onBackToCategories, Function2 onPlayResource, Function2 onNavigateToPlayer, boolean isVisible, Function0 onExit, Function0 onResultsFocused, int changed, int changedExtra) {
        this.uiState = uiState;
        this.query = query;
        this.suggestions = suggestions;
        this.keyboardFocusRequester = keyboardFocusRequester;
        this.onResultFocused = onResultFocused;
        this.gridColumns = gridColumns;
        this.onQueryChange = onQueryChange;
        this.onClearQuery = onClearQuery;
        this.onSuggestionClick = onSuggestionClick;
        this.onLoadMore = onLoadMore;
        this.onRetryRank = onRetryRank;
        this.onBackToCategories = onBackToCategories;
        this.onPlayResource = onPlayResource;
        this.onNavigateToPlayer = onNavigateToPlayer;
        this.isVisible = isVisible;
        this.onExit = onExit;
        this.onResultsFocused = onResultsFocused;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of changed (changed | 1) is the only change made before replaying. Every
        // other argument is passed exactly as captured, including null callbacks such as onExit.
        SearchComposablesKt.searchContent(uiState, query, suggestions, keyboardFocusRequester, onResultFocused, gridColumns, onQueryChange, onClearQuery, onSuggestionClick, onLoadMore, onRetryRank, onBackToCategories, onPlayResource, onNavigateToPlayer, isVisible, onExit, onResultsFocused, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedExtra));
        return Unit.INSTANCE;
    }
}
