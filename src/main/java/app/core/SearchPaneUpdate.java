// Restart lambda of SearchComposablesKt.searchResultsPane (written from its call): recomposes it with the same arguments.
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
 * Holds every argument of one searchResultsPane call so that the same call can run again later
 * with a fresh Composer. All fields are final and set once in the constructor, so each replay
 * passes exactly the values that were captured.
 */
public final class SearchPaneUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final SearchUiState uiState;
    private final String currentQuery;
    private final long enterContentColor;
    private final int enterSearchedPadding;
    private final boolean initialEmpty;
    /**
     * Raw List and Function types accept any list or function object here without a generic check,
     * and they are handed on to searchResultsPane unchanged.
     */
    private final List movies;
    private final List rankGridItems;
    private final FocusRequester firstResultFocusResource;
    private final FocusRequester clearQueryRequester;
    private final Function1 onQueryChange;
    private final String emptyMessage;
    private final int selectedTab;
    private final Function0 onLoadMore;
    private final Function1 reportInitialFocus;
    private final Function0 reportResultsFocused;
    private final Function0 openResultDetail;
    private final Function0 onNavigateToSettings;
    private final Function0 onFilterTab;
    private final Function1 onTabSelect;
    private final Function1 onTabKeyEvent;
    private final Function1 filterRemoteFocusPreview;
    private final Function1 onRankItemFocused;
    /**
     * The caller's change mask for searchResultsPane. It is stored as given and only adjusted
     * inside invoke when the call is replayed.
     */
    private final int changed;

    /**
     * Parameters follow searchResultsPane's own order, minus the Composer, so each field fills one
     * parameter position. Swapping two arguments of the same type, such as the two FocusRequesters
     * or two Function0 callbacks, would still compile but would send focus or clicks to the wrong
     * target.
     */
    public SearchPaneUpdate(Modifier modifier, SearchUiState uiState, String currentQuery, long enterContentColor, int enterSearchedPadding, boolean initialEmpty, List movies, List rankGridItems, FocusRequester firstResultFocusResource, FocusRequester clearQueryRequester, Function1 onQueryChange, String emptyMessage, int selectedTab, Function0 onLoadMore, Function1 reportInitialFocus, Function0 reportResultsFocused, Function0 openResultDetail, Function0 onNavigateToSettings, Function0 onFilterTab, Function1 onTabSelect, Function1 onTabKeyEvent, Function1 filterRemoteFocusPreview, Function1 onRankItemFocused, int changed) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.currentQuery = currentQuery;
        this.enterContentColor = enterContentColor;
        this.enterSearchedPadding = enterSearchedPadding;
        this.initialEmpty = initialEmpty;
        this.movies = movies;
        this.rankGridItems = rankGridItems;
        this.firstResultFocusResource = firstResultFocusResource;
        this.clearQueryRequester = clearQueryRequester;
        this.onQueryChange = onQueryChange;
        this.emptyMessage = emptyMessage;
        this.selectedTab = selectedTab;
        this.onLoadMore = onLoadMore;
        this.reportInitialFocus = reportInitialFocus;
        this.reportResultsFocused = reportResultsFocused;
        this.openResultDetail = openResultDetail;
        this.onNavigateToSettings = onNavigateToSettings;
        this.onFilterTab = onFilterTab;
        this.onTabSelect = onTabSelect;
        this.onTabKeyEvent = onTabKeyEvent;
        this.filterRemoteFocusPreview = filterRemoteFocusPreview;
        this.onRankItemFocused = onRankItemFocused;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. Bit 0 of the stored mask is set, so a mask of 4 becomes
        // 5, and the result passes through updateChangedFlags; in Compose that bit forces the
        // replayed call to recompose rather than skip.
        SearchComposablesKt.searchResultsPane(modifier, uiState, currentQuery, enterContentColor, enterSearchedPadding, initialEmpty, movies, rankGridItems, firstResultFocusResource, clearQueryRequester, onQueryChange, emptyMessage, selectedTab, onLoadMore, reportInitialFocus, reportResultsFocused, openResultDetail, onNavigateToSettings, onFilterTab, onTabSelect, onTabKeyEvent, filterRemoteFocusPreview, onRankItemFocused, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // Java's Function2 form must return an object, so Unit.INSTANCE stands for Kotlin's
        // no-value result.
        return Unit.INSTANCE;
    }
}
