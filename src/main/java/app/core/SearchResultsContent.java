/*
 * Builds the item list of a search screen inside a LazyColumn scope, one section at a time in a
 * fixed order. Recent and category sections appear only when there is no query, and a searching
 * placeholder appears only when there is one. After that, exactly one of loading, empty,
 * empty_search or the result rows is added, and a footer always ends the list.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SearchResultsContent implements Function1 {
    public final boolean hasQuery;
    public final List recent;
    public final List categories;
    public final int categoryCount;
    public final boolean searching;
    public final boolean loading;
    public final List results;
    public final Function1 onRecentClick;
    public final Function1 onRecentRemove;
    public final String query;
    public final boolean compact;
    public final Function0 onClearQuery;
    /**
     * Passed through unchanged to the category section.
     */
    public final LazyListState responseMapper;
    public final int selectedCategory;
    public final Function1 onCategorySelect;
    public final Set selectedIds;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;

    public SearchResultsContent(boolean hasQuery, List recent, List categories, int categoryCount, boolean searching, boolean loading, List results,
                                Function1 onRecentClick, Function1 onRecentRemove, String query, boolean compact, Function0 onClearQuery, LazyListState responseMapper,
                                int selectedCategory, Function1 onCategorySelect, Set selectedIds, Function1 onItemClick, Function1 onItemLongClick) {
        this.hasQuery = hasQuery;
        this.recent = recent;
        this.categories = categories;
        this.categoryCount = categoryCount;
        this.searching = searching;
        this.loading = loading;
        this.results = results;
        this.onRecentClick = onRecentClick;
        this.onRecentRemove = onRecentRemove;
        this.query = query;
        this.compact = compact;
        this.onClearQuery = onClearQuery;
        this.responseMapper = responseMapper;
        this.selectedCategory = selectedCategory;
        this.onCategorySelect = onCategorySelect;
        this.selectedIds = selectedIds;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        boolean z = this.hasQuery;
        if (!z) {
            List list = this.recent;
            if (!((Collection) list).isEmpty()) {
                // Added only when no query is set and the recent list has entries.
                RecentSectionContent yw = new RecentSectionContent(list, this.onRecentClick, this.onRecentRemove, 1);
                LazyListScope.L(LazyColumn, "recent", new ComposableLambdaImpl(-678505288, true, yw), 2);
            }
        }
        boolean z2 = this.compact;
        if (!z) {
            List list2 = this.categories;
            // A positive categoryCount shows the section even when the categories list is empty.
            if (!((Collection) list2).isEmpty() || this.categoryCount > 0) {
                CategorySectionContent ix = new CategorySectionContent(this.categoryCount, this.query, z2, this.onClearQuery, this.responseMapper, list2, this.selectedCategory, this.onCategorySelect);
                LazyListScope.L(LazyColumn, "categories", new ComposableLambdaImpl(-1119818911, true, ix), 2);
            }
        }
        boolean z3 = this.searching;
        if (z && z3) {
            LazyListScope.L(LazyColumn, "searching", PlaceholderSlots.searching, 2);
        }
        // While loading, results are not shown at all, whatever the query state.
        if (this.loading) {
            LazyListScope.L(LazyColumn, "loading", PlaceholderSlots.loading, 2);
        } else {
            List list3 = this.results;
            // Example: with a query, no results and searching false, the else branch adds
            // empty_search. With no query and no results, the inner branch adds empty instead.
            // With a query, searching true and no results, the list holds searching followed by
            // empty.
            if (!z || !list3.isEmpty() || z3) {
                if (list3.isEmpty()) {
                    StatusContentLambda v = new StatusContentLambda(1, z2);
                    LazyListScope.L(LazyColumn, "empty", new ComposableLambdaImpl(-1368203405, true, v), 2);
                } else {
                    MultiCaseFunction p = new MultiCaseFunction(16);
                    int size = list3.size();
                    Function1 zv = new IndexedItemKey(p, list3);
                    ItemKeyFunction itemType = new ItemKeyFunction(list3, 12);
                    SearchItemContent jx = new SearchItemContent(list3, this.selectedIds, this.onItemClick, this.onItemLongClick, 0);
                    // Adds one row per result. Keys and item types are both derived from the
                    // results list, and selectedIds and both click handlers reach each row.
                    LazyColumn.M(size, zv, itemType, new ComposableLambdaImpl(802480018, true, jx));
                }
            } else {
                LazyListScope.L(LazyColumn, "empty_search", PlaceholderSlots.emptySearch, 2);
            }
        }
        // The footer has no key and is appended in every case.
        LazyListScope.L(LazyColumn, null, PlaceholderSlots.footer, 3);
        return Unit.INSTANCE;
    }
}
