/*
 * Fills a lazy movie column in this order: a hero slider, a catalogue tab row, a title and a row
 * for each category, a trending grid built from chunked rows, and a loading footer. The hero
 * slider appears only when hero items exist, and the other optional sections depend on the shared
 * ui state. The ui state is read again at each check, so the sections shown follow its value at
 * the moment the content is built. Each entry is registered with a string made from a fixed name
 * or from the section title. The view model, ui state and click handler are passed down to every
 * section's content.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.core.az2;
import app.core.lj0;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.tp2;
import kotlin.jvm.functions.Function1;

public final class LazyColumnContent implements Function1 {
    public final List $heroItems;
    public final List $categories;
    public final GridConfig gridConfig;
    /**
     * Named imageLoader, but it holds the view model passed in. It is forwarded to the hero, tabs,
     * row and grid content.
     */
    public final MoviesViewModel imageLoader;
    public final MutableState $uiState$delegate;
    public final Function1 onItemClick;
    /**
     * Used only by the tabs content.
     */
    public final long $refreshKey;
    public final EventKt titleAction;
    public final SectionRowState rowState;

    public LazyColumnContent(List heroItems, List categories, GridConfig gridConfig, MoviesViewModel moviesViewModel, MutableState uiState, Function1 onItemClick, long refreshKey, EventKt titleAction, SectionRowState rowState) {
        this.$heroItems = heroItems;
        this.$categories = categories;
        this.gridConfig = gridConfig;
        this.imageLoader = moviesViewModel;
        this.$uiState$delegate = uiState;
        this.onItemClick = onItemClick;
        this.$refreshKey = refreshKey;
        this.titleAction = titleAction;
        this.rowState = rowState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        tp2.p(lazyListScope, "$this$LazyColumn");
        List heroItems = this.$heroItems;
        // The hero slider is added only when the list holds at least one hero item.
        boolean empty = ((Collection) heroItems).isEmpty();
        MoviesViewModel imageLoader = this.imageLoader;
        MutableState uiState = this.$uiState$delegate;
        Function1 onItemClick = this.onItemClick;
        if (!empty) {
            az2.L(lazyListScope, "hero_slider", new ComposableLambdaImpl(690599831, true, new ComposeContentLambda(heroItems, imageLoader, uiState, onItemClick, 0)), 2);
        }
        // Tabs come from the current ui state, not from the constructor's lists.
        if (!((Collection) ((MoviesUiState) uiState.getValue()).catalogueTabs).isEmpty()) {
            az2.L(lazyListScope, "tabs", new ComposableLambdaImpl(-740556338, true, new ScreenContentLambda(uiState, imageLoader, this.$refreshKey)), 2);
        }
        Iterator it = ((Iterable) this.$categories).iterator();
        GridConfig gridConfig = this.gridConfig;
        // Zero-based position of each category, passed to its row content. For example, the third
        // category gets index 2.
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // The index goes negative only after Integer.MAX_VALUE categories, and then the loop
            // ends by throwing.
            if (index < 0) {
                lj0.M0();
                throw null;
            }
            MovieSection movieSection = (MovieSection) next;
            // Each section gets a title entry and a row entry, and both strings are built from its
            // title.
            String titleKey = EventHelpers.concat("title_", movieSection.title);
            ScreenContentLambda3 titleContent = new ScreenContentLambda3(movieSection, 1, this.titleAction);
            az2.L(lazyListScope, titleKey, new ComposableLambdaImpl(-1000301346, true, titleContent), 2);
            String rowKey = EventHelpers.concat("row_", movieSection.title);
            TabRowContent2 rowContent = new TabRowContent2(this.rowState, movieSection, gridConfig, imageLoader, uiState, index, onItemClick);
            az2.L(lazyListScope, rowKey, new ComposableLambdaImpl(-981906987, true, rowContent), 2);
            index = nextIndex;
        }
        if (!((Collection) ((MoviesUiState) uiState.getValue()).trendingItems).isEmpty()) {
            az2.L(lazyListScope, "trending_title", ComposableSingletons.trendingTitleLambda, 2);
            // Trending items are grouped into lists of gridConfig.getSize() items each. For
            // example, 10 items with 4 columns give 3 rows holding 4, 4 and 2 items.
            int columns = gridConfig.getSize();
            ArrayList listChunked = CollectionsKt2.chunked((Iterable) ((MoviesUiState) uiState.getValue()).trendingItems, columns);
            int rowCount = listChunked.size();
            MultiCaseFunction rowKeyFunction = new MultiCaseFunction(27);
            ItemsIndexedContent2 itemsIndexedContent2 = new ItemsIndexedContent2(gridConfig, listChunked, columns, imageLoader, uiState, onItemClick);
            // One list entry per chunk. Each row's content gets the chunk list and the column
            // count so it can find its own items.
            az2.N(lazyListScope, rowCount, rowKeyFunction, new ComposableLambdaImpl(-2123678952, true, itemsIndexedContent2), 4);
        }
        // The loading footer follows the trending section whenever more trending items are
        // loading, even when none are loaded yet.
        if (((MoviesUiState) uiState.getValue()).isLoadingMoreTrending) {
            az2.L(lazyListScope, "trending_loading", ComposableSingletons.trendingLoadingLambda, 2);
        }
        return mj7.a;
    }
}
