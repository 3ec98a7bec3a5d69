package app.core;

import java.util.List;

import app.core.a40;
import app.core.ag3;
import app.core.br0;
import app.core.cm7;
import app.core.d60;
import app.core.d67;
import app.core.ep6;
import app.core.fp1;
import app.core.g52;
import app.core.h06;
import app.core.hb4;
import app.core.hp6;
import app.core.i06;
import app.core.il6;
import app.core.j06;
import kotlin.jvm.functions.Function0;
import app.core.jh1;
import kotlin.jvm.functions.Function1;
import app.core.kb4;
import app.core.kp1;
import app.core.l3;
import app.core.ln0;
import app.core.ls6;
import app.core.m22;
import app.core.mj7;
import app.core.ml4;
import app.core.mm2;
import app.core.n02;
import kotlin.jvm.functions.Function2;
import app.core.nr1;
import app.core.o65;
import app.core.ob3;
import app.core.pb2;
import app.core.pf3;
import kotlin.jvm.functions.Function3;
import app.core.qh7;
import app.core.qj8;
import app.core.qk0;
import app.core.qm8;
import app.core.qs2;
import app.core.qz7;
import app.core.rq0;
import app.core.sk0;
import app.core.sq0;
import app.core.th7;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import app.core.uc8;
import app.core.v35;
import app.core.vq0;
import app.core.vq6;
import app.core.wt;
import app.core.xj0;
import app.core.xv2;
import app.core.yx;
import app.core.zj0;

/**
 * Content of a box-with-constraints scope. Fields are captured once per instance, and invoke lays
 * out one row holding the header, the overlay, an optional side panel and the main column.
 */
public final class SearchLayoutContent implements Function3 {
    public final boolean showHeader;
    public final boolean showOverlay;
    public final ml4 overlayVisible;
    public final ls6 horizontalPadding;
    public final n02 onQueryChange;
    public final Function0 onItemClick;
    public final Function0 onDismiss;
    public final CoroutineScope theme;
    public final ml4 loadState;
    public final n02 onSearch;
    public final n02 onBack;
    public final String query;
    public final long lastUpdated;
    public final n02 onSuggestionClick;
    public final Function1 onSuggestionSelect;
    public final Function0 onLoadMore;
    public final Function0 onRetry;
    public final Function0 onFocusChange;
    public final ml4 selectedTab;
    public final ml4 isLoading;
    public final boolean isCompact;
    public final List items;
    public final SearchUiState searchState;
    public final Function1 onResultClick;
    public final Function0 onClear;
    public final ml4 filterState;
    public final n02 scrollAction;
    public final n02 onScrollEnd;
    public final String subtitle;
    public final boolean isEnabled;
    public final List history;
    public final List suggestions;
    public final Function0 onSearchAction;
    public final Function0 onSelect;
    public final Function0 onDelete;
    public final boolean isSelectable;
    public final Function2 onDragStart;
    public final Function2 onDragEnd;
    public final ml4 uiState;
    public final ml4 errorState;
    public final v35 pagingLayout;
    public final ml4 resultsState;
    public final ml4 progressState;

    public SearchLayoutContent(boolean showHeader, boolean showOverlay, ml4 overlayVisible, ls6 horizontalPadding,
            n02 onQueryChange, Function0 onItemClick, Function0 onDismiss, CoroutineScope theme, ml4 loadState, n02 onSearch, n02 onBack,
            String query, long lastUpdated, n02 onSuggestionClick, Function1 onSuggestionSelect, Function0 onLoadMore,
            Function0 onRetry, Function0 onFocusChange, ml4 selectedTab, ml4 isLoading, boolean isCompact, List items,
            SearchUiState searchState, Function1 onResultClick, Function0 onClear, ml4 filterState, n02 scrollAction,
            n02 onScrollEnd, String subtitle, boolean isEnabled, List history, List suggestions, Function0 onSearchAction,
            Function0 onSelect, Function0 onDelete, boolean isSelectable, Function2 onDragStart, Function2 onDragEnd, ml4 uiState,
            ml4 errorState, v35 pagingLayout, ml4 resultsState, ml4 progressState) {
        this.showHeader = showHeader;
        this.showOverlay = showOverlay;
        this.overlayVisible = overlayVisible;
        this.horizontalPadding = horizontalPadding;
        this.onQueryChange = onQueryChange;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.loadState = loadState;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.query = query;
        this.lastUpdated = lastUpdated;
        this.onSuggestionClick = onSuggestionClick;
        this.onSuggestionSelect = onSuggestionSelect;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onFocusChange = onFocusChange;
        this.selectedTab = selectedTab;
        this.isLoading = isLoading;
        this.isCompact = isCompact;
        this.items = items;
        this.searchState = searchState;
        this.onResultClick = onResultClick;
        this.onClear = onClear;
        this.filterState = filterState;
        this.scrollAction = scrollAction;
        this.onScrollEnd = onScrollEnd;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.history = history;
        this.suggestions = suggestions;
        this.onSearchAction = onSearchAction;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.isSelectable = isSelectable;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.uiState = uiState;
        this.errorState = errorState;
        this.pagingLayout = pagingLayout;
        this.resultsState = resultsState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        p60 scope = (p60) scopeArg;
        br0 composer = (br0) composerArg;
        int changed = ((Number) changedArg).intValue();
        a40 startAlignment = pb2.G;
        tp2.p(scope, "$this$BoxWithConstraints");
        // When the scope's change bits are unset they are filled in from composer.f(scope). If the
        // masked flags then equal 18 and composer.H() holds, Y() skips the whole body.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.H()) {
            composer.Y();
        } else {
            // The rail is reserved only when showHeader is set, the same flag that drives the
            // header animation below.
            float railWidth = this.showHeader ? SearchComposablesKt.RailWidth : 0;
            ls6 overlayState = this.overlayVisible;
            boolean showOverlay = this.showOverlay;
            // This must use the same test as overlayShown below, or space would be reserved for a
            // hidden overlay, or no space left for a shown one.
            float keyboardWidth = showOverlay && ((Boolean) overlayState.getValue()).booleanValue()
                    ? SearchComposablesKt.keyboardWidth : 0;
            ls6 paddingState = this.horizontalPadding;
            float sidePanelWidth = ((jh1) paddingState.getValue()).a;
            // This is the width left after the rail, the overlay and the side panel. It goes
            // negative if those exceed the available width.
            float maxWidth = scope.a() - railWidth - keyboardWidth - sidePanelWidth;
            float panelPadding = SearchComposablesKt.PanelPadding;
            // Padding comes off both sides. For example, 1000 available, nothing reserved and a
            // padding of 40 give a grid width of 920.
            float gridWidth = maxWidth - 2 * panelPadding;
            // Wider grids get more columns.
            int columns = jh1.a(gridWidth, 720) >= 0 ? 6 : jh1.a(gridWidth, 560) >= 0 ? 5 : jh1.a(gridWidth, 400) >= 0 ? 4 : 3;
            hb4 base = hb4.b;
            kb4 rowModifier = il6.e(base, 1.0F);
            i06 rowPolicy = h06.a(wt.a, pb2.D, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            o65 rowLocals = composer.l();
            kb4 rowNodeModifier = pf3.i0(composer, rowModifier);
            sq0.e.getClass();
            Function0 nodeFactory = rq0.b;
            // Every node here follows one order: open, create or reuse, then set the measure
            // policy, locals, hash and modifier. The later nodes reuse the setters taken here.
            composer.i0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            Function2 setMeasurePolicy = rq0.e;
            ep6.n(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = rq0.d;
            ep6.n(rowLocals, composer, setLocals);
            Integer rowHashKey = rowHash;
            Function2 setHash = rq0.f;
            ep6.i(composer, rowHashKey, setHash);
            l3 hashUpdate = rq0.g;
            ep6.k(composer, hashUpdate);
            Function2 setModifier = rq0.c;
            ep6.n(rowNodeModifier, composer, setModifier);

            // Header enter/exit animations.
            qh7 headerEnterSpec = qj8.U(260, 0, null, 6);
            // A slot equal to `empty` has never been filled, so the lambda is built once and
            // stored. Later passes reuse it.
            composer.e0(1849434622);
            Object headerSlideIn = composer.S();
            yx empty = vq0.a;
            if (headerSlideIn == empty) {
                headerSlideIn = new SearchLayoutLambdas(1);
                composer.p0(headerSlideIn);
            }
            Function1 headerSlideInOffset = (Function1) headerSlideIn;
            composer.p(false);
            // All the enter and exit specs use the same arguments, so the header and the overlay
            // animate in step. Change them together.
            kp1 headerEnter = fp1.g(headerEnterSpec, headerSlideInOffset).a(fp1.b(qj8.U(260, 0, null, 6), 2));
            qh7 headerExitSpec = qj8.U(260, 0, null, 6);
            composer.e0(1849434622);
            Object headerSlideOut = composer.S();
            if (headerSlideOut == empty) {
                headerSlideOut = new SearchLayoutLambdas(2);
                composer.p0(headerSlideOut);
            }
            Function1 headerSlideOutOffset = (Function1) headerSlideOut;
            composer.p(false);
            nr1 headerExit = fp1.j(headerExitSpec, headerSlideOutOffset).a(fp1.c(qj8.U(260, 0, null, 6), 2));
            n02 onQueryChange = this.onQueryChange;
            Function0 onItemClick = this.onItemClick;
            Function0 onDismiss = this.onDismiss;
            CoroutineScope theme = this.theme;
            ml4 loadState = this.loadState;
            n02 onSearch = this.onSearch;
            n02 onBack = this.onBack;
            ln0 headerContent = qm8.W(-2136717946,
                    new HeaderContent(onQueryChange, onItemClick, onDismiss, theme, loadState, onSearch, onBack, 1), composer);
            // Header visibility follows showHeader alone.
            qs2.b(this.showHeader, null, headerEnter, headerExit, null, headerContent, composer, 1600518);

            // Overlay enter/exit animations.
            boolean overlayShown = showOverlay && (Boolean) overlayState.getValue();
            qh7 overlayEnterSpec = qj8.U(260, 0, null, 6);
            composer.e0(1849434622);
            Object overlaySlideIn = composer.S();
            if (overlaySlideIn == empty) {
                overlaySlideIn = new SearchLayoutLambdas(3);
                composer.p0(overlaySlideIn);
            }
            Function1 overlaySlideInOffset = (Function1) overlaySlideIn;
            composer.p(false);
            kp1 overlayEnter = fp1.g(overlayEnterSpec, overlaySlideInOffset).a(fp1.b(qj8.U(260, 0, null, 6), 2));
            qh7 overlayExitSpec = qj8.U(260, 0, null, 6);
            composer.e0(1849434622);
            Object overlaySlideOut = composer.S();
            if (overlaySlideOut == empty) {
                overlaySlideOut = new SearchLayoutLambdas(4);
                composer.p0(overlaySlideOut);
            }
            Function1 overlaySlideOutOffset = (Function1) overlaySlideOut;
            composer.p(false);
            nr1 overlayExit = fp1.j(overlayExitSpec, overlaySlideOutOffset).a(fp1.c(qj8.U(260, 0, null, 6), 2));
            String query = this.query;
            long lastUpdated = this.lastUpdated;
            n02 onSuggestionClick = this.onSuggestionClick;
            Function1 onSuggestionSelect = this.onSuggestionSelect;
            Function0 onLoadMore = this.onLoadMore;
            Function0 onRetry = this.onRetry;
            Function0 onFocusChange = this.onFocusChange;
            ml4 selectedTab = this.selectedTab;
            // The overlay shows only when showOverlay is set and overlayVisible holds true,
            // matching the width reserved above.
            qs2.b(overlayShown, null, overlayEnter, overlayExit, null,
                    qm8.W(1471178991, new OverlayContent(query, lastUpdated, onSuggestionClick, onSuggestionSelect,
                            onLoadMore, onRetry, onFocusChange, selectedTab), composer),
                    composer, 1600518);

            // Side panel, shown when it has a width or while loading.
            composer.e0(700013751);
            // The panel shows when its width is above zero or loading is on. A set width takes
            // precedence over the keyboardHeight fallback.
            float currentPanelWidth = ((jh1) paddingState.getValue()).a;
            float sideWidth = 0;
            int widthCompare = jh1.a(currentPanelWidth, sideWidth);
            ls6 loadingState = this.isLoading;
            List items = this.items;
            SearchUiState searchState = this.searchState;
            ml4 filterState = this.filterState;
            if (widthCompare > 0 || (Boolean) loadingState.getValue()) {
                if (jh1.a(((jh1) paddingState.getValue()).a, sideWidth) > 0) {
                    sideWidth = ((jh1) paddingState.getValue()).a;
                } else if ((Boolean) loadingState.getValue()) {
                    sideWidth = SearchComposablesKt.keyboardHeight;
                }
                // sideWidth stays 0 only when neither branch applies, and the outer test rules
                // that out.
                kb4 panelModifier = uc8.S(il6.c(il6.r(base, sideWidth), 1.0F), 0.0F, 4, panelPadding, 24, 1);
                sk0 panelPolicy = qk0.a(wt.c, startAlignment, composer, 0);
                int panelHash = Long.hashCode(composer.T);
                o65 panelLocals = composer.l();
                kb4 panelNodeModifier = pf3.i0(composer, panelModifier);
                composer.i0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.s0();
                }
                ep6.n(panelPolicy, composer, setMeasurePolicy);
                ep6.n(panelLocals, composer, setLocals);
                ob3.v(panelHash, composer, setHash, composer, hashUpdate);
                ep6.n(panelNodeModifier, composer, setModifier);
                composer.e0(-1829991375);
                // The title and suggested list are emitted only in compact mode. Otherwise the
                // panel node is created with no children.
                if (isCompact) {
                    kb4 titleBoxModifier = il6.g(base, 1.0F);
                    ag3 titleBoxPolicy = d60.d(pb2.x, false);
                    int titleHash = Long.hashCode(composer.T);
                    o65 titleLocals = composer.l();
                    kb4 titleNodeModifier = pf3.i0(composer, titleBoxModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ep6.n(titleBoxPolicy, composer, setMeasurePolicy);
                    ep6.n(titleLocals, composer, setLocals);
                    ob3.v(titleHash, composer, setHash, composer, hashUpdate);
                    ep6.n(titleNodeModifier, composer, setModifier);
                    String title = g52.n(com.velranix.app.R.string.search_suggested, composer);
                    long titleSize = vq6.k(20);
                    m22 titleWeight = m22.A;
                    d67.b(title, null, zj0.e, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                            composer, 200064, 3072, 122834);
                    composer.p(true);
                    hp6.a(composer, il6.i(base, 12));
                    // An empty list counts as "no suggestions" only once the search state is
                    // completed, so an empty list during a search is not reported.
                    boolean noSuggestions = searchState.completed && items.isEmpty();
                    boolean fullMode = (SearchMode) loadState.getValue() == SearchMode.FULL;
                    composer.e0(-1224400529);
                    // loadState is captured but is not a key, so the action is rebuilt only when
                    // theme, onSuggestionClick or onDismiss change.
                    boolean suggestionInputsChanged = composer.h(theme) | composer.f(onSuggestionClick) | composer.f(onDismiss);
                    Object suggestionAction = composer.S();
                    if (suggestionInputsChanged || suggestionAction == empty) {
                        suggestionAction = new SuggestionAction(onSuggestionClick, onDismiss, loadState, theme, 1);
                        composer.p0(suggestionAction);
                    }
                    Function0 onSuggestion = (Function0) suggestionAction;
                    Object filterSetter = xj0.g(5004770, composer, false);
                    if (filterSetter == empty) {
                        // Built once with the filterState held at that time. Swapping the
                        // filterState field later does not rebuild it.
                        filterSetter = new StateLambdas(11, filterState);
                        composer.p0(filterSetter);
                    }
                    Function1 onFilterChange = (Function1) filterSetter;
                    composer.p(false);
                    // The weight passed to xv2 below must stay above zero. Any other value is
                    // reported through mm2.a.
                    if (!(1.0F > 0.0)) {
                        mm2.a("invalid weight; must be greater than zero");
                    }
                    kb4 listModifier = il6.g(new xv2(1.0F, true), 1.0F);
                    SearchComposablesKt.SuggestedList(items, noSuggestions, lastUpdated, fullMode, onSearch, false,
                            this.onResultClick, onSuggestion, this.onClear, onFilterChange, listModifier, composer,
                            805527552);
                }
                // Closes the compact group. The next call closes the panel node.
                composer.p(false);
                composer.p(true);
            }
            // Closes the group opened before the panel test. It sits outside the if so the groups
            // stay balanced whether or not the panel was emitted.
            composer.p(false);

            // Main column with the search bar and the results grid.
            kb4 columnModifier = uc8.S(il6.c(j06.a(1.0F), 1.0F), 0.0F, 4, 40, 24, 1);
            sk0 columnPolicy = qk0.a(wt.c, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            o65 columnLocals = composer.l();
            kb4 columnNodeModifier = pf3.i0(composer, columnModifier);
            composer.i0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            ep6.n(columnLocals, composer, setLocals);
            ob3.v(columnHash, composer, setHash, composer, hashUpdate);
            ep6.n(columnNodeModifier, composer, setModifier);
            // This is a box with no content, built from scrollAction and a one-time semantics
            // block, placed ahead of the search bar.
            kb4 focusAnchorModifier = qz7.x(cm7.o(il6.n(base, 1), scrollAction), null, 3);
            composer.e0(1849434622);
            Object anchorSemantics = composer.S();
            if (anchorSemantics == empty) {
                anchorSemantics = new SearchLayoutLambdas(5);
                composer.p0(anchorSemantics);
            }
            Function1 anchorSemanticsBlock = (Function1) anchorSemantics;
            composer.p(false);
            d60.a(th7.Q(focusAnchorModifier, anchorSemanticsBlock), composer, 0);
            ml4 uiState = this.uiState;
            // The tab is read on every pass, but its setter below is built once for the uiState
            // held at that time.
            SearchTab tab = (SearchTab) uiState.getValue();
            composer.e0(5004770);
            Object tabSetter = composer.S();
            if (tabSetter == empty) {
                tabSetter = new StateLambdas(12, uiState);
                composer.p0(tabSetter);
            }
            Function1 onTabChange = (Function1) tabSetter;
            composer.p(false);
            composer.e0(-1224400529);
            // The keys are items, theme and both click callbacks. onSearch and loadState are
            // captured without being keys.
            boolean firstResultInputsChanged = composer.h(items) | composer.h(theme) | composer.f(onSuggestionClick)
                    | composer.f(onItemClick);
            Object firstResultAction = composer.S();
            if (firstResultInputsChanged || firstResultAction == empty) {
                // Index 0 marks the action given to the search bar. The grid gets one with the
                // same inputs and index 1.
                firstResultAction = new ResultAction(items, onSearch, onSuggestionClick, onItemClick, loadState, theme, 0);
                composer.p0(firstResultAction);
            }
            Function0 onFirstResult = (Function0) firstResultAction;
            composer.p(false);
            composer.e0(5004770);
            boolean focusCallbackChanged = composer.f(onFocusChange);
            Object focusAction = composer.S();
            if (focusCallbackChanged || focusAction == empty) {
                focusAction = new CallbackLambdas(8, onFocusChange);
                composer.p0(focusAction);
            }
            Function0 onFocus = (Function0) focusAction;
            composer.p(false);
            kb4 barModifier = il6.g(base, 1.0F);
            n02 onScrollEnd = this.onScrollEnd;
            SearchComposablesKt.SearchBar(tab, onTabChange, onBack, onScrollEnd, onFirstResult, onFocus, barModifier,
                    composer, 1576368);
            hp6.a(composer, il6.i(base, 12));
            if (!(1.0F > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            kb4 gridModifier = il6.g(new xv2(1.0F, true), 1.0F);
            composer.e0(5004770);
            Object errorSetter = composer.S();
            // This follows the same built-once rule, for errorState here and for progressState
            // below.
            if (errorSetter == empty) {
                ml4 errorState = this.errorState;
                errorSetter = new StateLambdas(13, errorState);
                composer.p0(errorSetter);
            }
            Function1 onErrorChange = (Function1) errorSetter;
            composer.p(false);
            String selectedId = searchState.selectedId;
            // Read again on every pass, so the grid always gets the current page.
            int pageIndex = pagingLayout.f();
            composer.e0(-1633490746);
            Function0 onSearchAction = this.onSearchAction;
            boolean searchActionChanged = composer.f(onSearchAction);
            Object searchAction = composer.S();
            // Rebuilt only when onSearchAction changes. Otherwise the resultsState from the first
            // build is kept.
            if (searchActionChanged || searchAction == empty) {
                ml4 resultsState = this.resultsState;
                searchAction = new StateCallbackAction(onSearchAction, resultsState, 3);
                composer.p0(searchAction);
            }
            Function0 onSearchResult = (Function0) searchAction;
            Object progressSetter = xj0.g(5004770, composer, false);
            if (progressSetter == empty) {
                ml4 progressState = this.progressState;
                progressSetter = new StateLambdas(14, progressState);
                composer.p0(progressSetter);
            }
            Function1 onProgressChange = (Function1) progressSetter;
            composer.p(false);
            composer.e0(-1224400529);
            boolean secondResultInputsChanged = composer.h(items) | composer.h(theme) | composer.f(onSuggestionClick)
                    | composer.f(onItemClick);
            Object secondResultAction = composer.S();
            if (secondResultInputsChanged || secondResultAction == empty) {
                secondResultAction = new ResultAction(items, onSearch, onSuggestionClick, onItemClick, loadState, theme, 1);
                composer.p0(secondResultAction);
            }
            Function0 onResultAction = (Function0) secondResultAction;
            composer.p(false);
            composer.e0(-1224400529);
            boolean themeChanged = composer.h(theme);
            Object selectionAction = composer.S();
            // The only key is theme, so changes to selectedTab, filterState or loadState alone do
            // not rebuild it.
            if (themeChanged || selectionAction == empty) {
                selectionAction = new SelectionAction(theme, selectedTab, filterState, loadState, 1);
                composer.p0(selectionAction);
            }
            Function0 onSelection = (Function0) selectionAction;
            composer.p(false);
            composer.e0(-1746271574);
            boolean isSelectable = this.isSelectable;
            // All four drag handlers share the same keys. Handlers 0 and 2 take (start, end) and
            // handlers 1 and 3 take (end, start), so keep each argument order with its index.
            boolean selectableChanged = composer.g(isSelectable);
            Function2 onDragStart = this.onDragStart;
            boolean dragStartChanged = selectableChanged | composer.f(onDragStart);
            Function2 onDragEnd = this.onDragEnd;
            boolean firstDragInputsChanged = dragStartChanged | composer.f(onDragEnd);
            Object firstDrag = composer.S();
            if (firstDragInputsChanged || firstDrag == empty) {
                firstDrag = new DragCallback(isSelectable, onDragStart, onDragEnd, 0);
                composer.p0(firstDrag);
            }
            Function1 firstDragHandler = (Function1) firstDrag;
            composer.p(false);
            composer.e0(-1746271574);
            boolean secondDragInputsChanged = composer.g(isSelectable) | composer.f(onDragEnd) | composer.f(onDragStart);
            Object secondDrag = composer.S();
            if (secondDragInputsChanged || secondDrag == empty) {
                secondDrag = new DragCallback(isSelectable, onDragEnd, onDragStart, 1);
                composer.p0(secondDrag);
            }
            Function1 secondDragHandler = (Function1) secondDrag;
            composer.p(false);
            composer.e0(-1746271574);
            boolean thirdDragInputsChanged = composer.g(isSelectable) | composer.f(onDragStart) | composer.f(onDragEnd);
            Object thirdDrag = composer.S();
            if (thirdDragInputsChanged || thirdDrag == empty) {
                thirdDrag = new DragCallback(isSelectable, onDragStart, onDragEnd, 2);
                composer.p0(thirdDrag);
            }
            Function1 thirdDragHandler = (Function1) thirdDrag;
            composer.p(false);
            composer.e0(-1746271574);
            boolean fourthDragInputsChanged = composer.g(isSelectable) | composer.f(onDragEnd) | composer.f(onDragStart);
            Object fourthDrag = composer.S();
            if (fourthDragInputsChanged || fourthDrag == empty) {
                fourthDrag = new DragCallback(isSelectable, onDragEnd, onDragStart, 3);
                composer.p0(fourthDrag);
            }
            Function1 fourthDragHandler = (Function1) fourthDrag;
            composer.p(false);
            // The column count from the width check above reaches the grid here. The grid fills
            // the space left after the bar.
            SearchComposablesKt.ResultsGrid(gridModifier, searchState, this.subtitle, lastUpdated, columns,
                    this.isEnabled, this.history, this.suggestions, onBack, onScrollEnd, onErrorChange, selectedId,
                    pageIndex, onSearchResult, onProgressChange, onResultAction, onSelection, this.onSelect,
                    this.onDelete, firstDragHandler, secondDragHandler, thirdDragHandler, fourthDragHandler, composer,
                    905969728);
            // Closes the main column, then the row opened at the top. Closes must mirror the opens
            // in reverse order.
            composer.p(true);
            composer.p(true);
        }
        // Returned on both the skipped path and the full path.
        return mj7.a;
    }
}
