// Restart lambda of SearchScreenKt.searchScreen (written from its call): recomposes it with the same arguments.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2<Composer, Integer, Unit>, so it can be called with a composer and an int to
 * run searchScreen again. Every field is final, so each rerun passes the same captured values.
 */
public final class SearchScreenRestart implements Function2<Composer, Integer, Unit> {
    private final ContentType contentType;
    private final SearchUiState uiState;
    private final String query;
    /**
     * Raw List and raw Function types are stored exactly as received and forwarded unchanged, so
     * no element or callback type is checked here.
     */
    private final List suggestions;
    private final FocusRequester keyboardFocusRequester;
    private final Function1 onSearchAction;
    private final int selectedIndex;
    private final Function1 onQueryChange;
    private final Function0 onClearQuery;
    private final Function1 onSuggestionClick;
    private final Function0 onBackToCategories;
    private final Function2 onNavigateToPlayer;
    private final Function1 onPlayRadio;
    private final Function0 onItemClick;
    private final Function0 onSuggestionDismiss;
    /**
     * changed and changed1 hold searchScreen's two change-flag words. Both pass through
     * RecomposeScopeImplKt.updateChangedFlags before each rerun.
     */
    private final int changed;
    private final int changed1;

    /**
     * Parameters arrive in the same order that invoke forwards them to searchScreen. Reordering
     * either side would shift values into the wrong arguments.
     */
    public SearchScreenRestart(ContentType contentType, SearchUiState uiState, String query, List suggestions,
            FocusRequester keyboardFocusRequester, Function1 onSearchAction, int selectedIndex, Function1 onQueryChange,
            Function0 onClearQuery, Function1 onSuggestionClick, Function0 onBackToCategories, Function2 onNavigateToPlayer,
            Function1 onPlayRadio, Function0 onItemClick, Function0 onSuggestionDismiss, int changed, int changed1) {
        this.contentType = contentType;
        this.uiState = uiState;
        this.query = query;
        this.suggestions = suggestions;
        this.keyboardFocusRequester = keyboardFocusRequester;
        this.onSearchAction = onSearchAction;
        this.selectedIndex = selectedIndex;
        this.onQueryChange = onQueryChange;
        this.onClearQuery = onClearQuery;
        this.onSuggestionClick = onSuggestionClick;
        this.onBackToCategories = onBackToCategories;
        this.onNavigateToPlayer = onNavigateToPlayer;
        this.onPlayRadio = onPlayRadio;
        this.onItemClick = onItemClick;
        this.onSuggestionDismiss = onSuggestionDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is never read. changed is ORed with 1 before updateChangedFlags, so
        // its lowest bit is always set, while changed1 goes in unmodified. The composer is the one
        // handed to invoke, not a stored one.
        SearchScreenKt.searchScreen(contentType, uiState, query, suggestions, keyboardFocusRequester, onSearchAction,
                selectedIndex, onQueryChange, onClearQuery, onSuggestionClick, onBackToCategories, onNavigateToPlayer,
                onPlayRadio, onItemClick, onSuggestionDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        // Function2 must return a value, so the Unit singleton is returned after the call.
        return Unit.INSTANCE;
    }
}
