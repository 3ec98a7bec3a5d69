/*
 * Builds the search screen inside a BoxWithConstraints scope: an animated header pane, an animated
 * overlay pane, an optional side panel with suggestions, and a main column holding filter tabs and
 * the result grid. invoke first subtracts the widths of the visible panes from the available width
 * to pick how many grid columns fit. It then emits each layout node by hand through the Composer.
 * Callbacks handed to child composables are cached in remembered slots and rebuilt only when their
 * inputs change. The constructor only stores what the caller captured; the MutableState fields are
 * shared with the caller, so values written through them show up on the next recomposition.
 */
package app.core;

import java.util.List;
import app.core.cm7;
import app.core.d60;
import app.core.d67;
import app.core.ep6;
import app.core.fp1;
import app.core.g52;
import app.core.h06;
import app.core.hb4;
import app.core.hp6;
import app.core.il6;
import app.core.j06;
import kotlin.jvm.functions.Function0;
import app.core.jh1;
import kotlin.jvm.functions.Function1;
import app.core.l3;
import app.core.m22;
import app.core.mj7;
import app.core.mm2;
import kotlin.jvm.functions.Function2;
import app.core.ob3;
import app.core.pb2;
import app.core.pf3;
import kotlin.jvm.functions.Function3;
import app.core.qj8;
import app.core.qk0;
import app.core.qm8;
import app.core.qs2;
import app.core.qz7;
import app.core.rq0;
import app.core.sq0;
import app.core.th7;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import app.core.uc8;
import app.core.vq0;
import app.core.vq6;
import app.core.wt;
import app.core.xj0;
import app.core.yx;
import app.core.zj0;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Acts as a three-argument composable lambda taking the box scope, the Composer and the changed
 * bitmask; every other input comes from the fields.
 */
public final class SearchLayoutContent implements Function3 {
    public final boolean showHeader;
    public final boolean showOverlay;
    public final MutableState overlayVisible;
    public final State horizontalPadding;
    public final FocusRequester onQueryChange;
    public final Function0 onItemClick;
    public final Function0 onDismiss;
    public final CoroutineScope theme;
    public final MutableState loadState;
    public final FocusRequester onSearch;
    public final FocusRequester onBack;
    public final String query;
    public final long lastUpdated;
    public final FocusRequester onSuggestionClick;
    public final Function1 onSuggestionSelect;
    public final Function0 onLoadMore;
    public final Function0 onRetry;
    public final Function0 onFocusChange;
    public final MutableState selectedTab;
    public final MutableState isLoading;
    public final boolean isCompact;
    public final List items;
    public final SearchUiState searchState;
    public final Function1 onResultClick;
    public final Function0 onClear;
    public final MutableState filterState;
    public final FocusRequester scrollAction;
    public final FocusRequester onScrollEnd;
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
    public final MutableState uiState;
    public final MutableState errorState;
    public final MutableIntState pagingLayout;
    public final MutableState resultsState;
    public final MutableState progressState;

    /**
     * Stores each argument as given, with no checks; invoke reads its inputs from these fields on
     * each call.
     */
    public SearchLayoutContent(boolean showHeader, boolean showOverlay, MutableState overlayVisible, State horizontalPadding,
            FocusRequester onQueryChange, Function0 onItemClick, Function0 onDismiss, CoroutineScope theme, MutableState loadState, FocusRequester onSearch, FocusRequester onBack,
            String query, long lastUpdated, FocusRequester onSuggestionClick, Function1 onSuggestionSelect, Function0 onLoadMore,
            Function0 onRetry, Function0 onFocusChange, MutableState selectedTab, MutableState isLoading, boolean isCompact, List items,
            SearchUiState searchState, Function1 onResultClick, Function0 onClear, MutableState filterState, FocusRequester scrollAction,
            FocusRequester onScrollEnd, String subtitle, boolean isEnabled, List history, List suggestions, Function0 onSearchAction,
            Function0 onSelect, Function0 onDelete, boolean isSelectable, Function2 onDragStart, Function2 onDragEnd, MutableState uiState,
            MutableState errorState, MutableIntState pagingLayout, MutableState resultsState, MutableState progressState) {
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
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Alignment.Horizontal startAlignment = pb2.G;
        tp2.p(scope, "$this$BoxWithConstraints");
        // When bits 1 and 2 of changed are clear, the scope's change state is filled in as 4
        // (changed) or 2 (same). The body is skipped only if the result masked with 0x13 equals 18
        // and the composer reports that it may skip. For example, changed = 16 with an unchanged
        // scope gives 16 | 2 = 18, so a skipping composer jumps to the group end, while changed =
        // 0 gives 2 and the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The header reserves RailWidth only while showHeader is set, the same flag that
            // drives the header's visibility below.
            float railWidth = this.showHeader ? SearchComposablesKt.RailWidth : 0;
            State overlayState = this.overlayVisible;
            boolean showOverlay = this.showOverlay;
            // The overlay reserves keyboardWidth only when showOverlay is set and overlayVisible
            // holds true; otherwise it takes no width.
            float keyboardWidth = showOverlay && ((Boolean) overlayState.getValue()).booleanValue()
                    ? SearchComposablesKt.keyboardWidth : 0;
            State paddingState = this.horizontalPadding;
            // Reading horizontalPadding here, during composition, makes this lambda recompose when
            // that state changes, so the column count follows the side panel's width.
            float sidePanelWidth = jh1.a(paddingState.getValue());
            // Width left for the main column after the rail, overlay and side-panel widths are
            // subtracted from scope.a().
            float maxWidth = scope.a() - railWidth - keyboardWidth - sidePanelWidth;
            float panelPadding = SearchComposablesKt.PanelPadding;
            // Panel padding is taken off both sides. Example: a gridWidth of 600 reaches 560 but
            // not 720, so the grid gets 5 columns. A width from 400 up to just under 560 gives 4,
            // and anything under 400 gives 3.
            float gridWidth = maxWidth - 2 * panelPadding;
            // Wider grids get more columns.
            int columns = jh1.a(gridWidth, 720) >= 0 ? 6 : jh1.a(gridWidth, 560) >= 0 ? 5 : jh1.a(gridWidth, 400) >= 0 ? 4 : 3;
            Modifier base = hb4.b;
            Modifier rowModifier = il6.e(base, 1.0F);
            MeasurePolicy rowPolicy = h06.a(wt.a, pb2.D, composer, 0);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = pf3.i0(composer, rowModifier);
            sq0.e.getClass();
            Function0 nodeFactory = rq0.b;
            // Outer node: while inserting, a new node is created from nodeFactory, and later
            // passes reuse the existing one. Then the measure policy, composition locals, compound
            // key hash and modifier are applied in this order. The node stays open until the last
            // endNode of the body, so every pane below becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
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
            TweenSpec headerEnterSpec = qj8.U(260, 0, null, 6);
            // Each remember sits in its own replace group. rememberedValue returns the empty
            // marker only when the slot was never filled, so this offset lambda is created once
            // and reused on later recompositions.
            composer.startReplaceGroup(1849434622);
            Object headerSlideIn = composer.rememberedValue();
            // vq0.a is the marker that every cached slot below is compared against, to detect a
            // slot that has not been filled yet.
            Object empty = vq0.a;
            if (headerSlideIn == empty) {
                headerSlideIn = new SearchLayoutLambdas(1);
                composer.updateRememberedValue(headerSlideIn);
            }
            Function1 headerSlideInOffset = (Function1) headerSlideIn;
            composer.endReplaceGroup();
            // The enter transition joins fp1.g, driven by the tween and the remembered offset
            // lambda, with fp1.b on a second tween built with the same parameters.
            EnterTransition headerEnter = fp1.g(headerEnterSpec, headerSlideInOffset).plus(fp1.b(qj8.U(260, 0, null, 6), 2));
            TweenSpec headerExitSpec = qj8.U(260, 0, null, 6);
            composer.startReplaceGroup(1849434622);
            Object headerSlideOut = composer.rememberedValue();
            if (headerSlideOut == empty) {
                headerSlideOut = new SearchLayoutLambdas(2);
                composer.updateRememberedValue(headerSlideOut);
            }
            Function1 headerSlideOutOffset = (Function1) headerSlideOut;
            composer.endReplaceGroup();
            // The exit mirrors the enter, using fp1.j and fp1.c with the same tween parameters and
            // a separately remembered offset lambda.
            ExitTransition headerExit = fp1.j(headerExitSpec, headerSlideOutOffset).plus(fp1.c(qj8.U(260, 0, null, 6), 2));
            FocusRequester onQueryChange = this.onQueryChange;
            Function0 onItemClick = this.onItemClick;
            Function0 onDismiss = this.onDismiss;
            CoroutineScope theme = this.theme;
            MutableState loadState = this.loadState;
            FocusRequester onSearch = this.onSearch;
            FocusRequester onBack = this.onBack;
            // Header content is wrapped by qm8.W under a fixed key and captures the focus
            // requesters, callbacks, coroutine scope and loadState it needs.
            ComposableLambdaImpl headerContent = qm8.W(-2136717946,
                    new HeaderContent(onQueryChange, onItemClick, onDismiss, theme, loadState, onSearch, onBack, 1), composer);
            // qs2.b shows or hides the header with the transitions above, driven by showHeader.
            qs2.b(this.showHeader, null, headerEnter, headerExit, null, headerContent, composer, 1600518);

            // Overlay enter/exit animations.
            boolean overlayShown = showOverlay && (Boolean) overlayState.getValue();
            // overlayShown repeats the keyboardWidth test, so the overlay is visible exactly when
            // its width was subtracted from the grid.
            TweenSpec overlayEnterSpec = qj8.U(260, 0, null, 6);
            composer.startReplaceGroup(1849434622);
            Object overlaySlideIn = composer.rememberedValue();
            if (overlaySlideIn == empty) {
                overlaySlideIn = new SearchLayoutLambdas(3);
                composer.updateRememberedValue(overlaySlideIn);
            }
            Function1 overlaySlideInOffset = (Function1) overlaySlideIn;
            composer.endReplaceGroup();
            EnterTransition overlayEnter = fp1.g(overlayEnterSpec, overlaySlideInOffset).plus(fp1.b(qj8.U(260, 0, null, 6), 2));
            TweenSpec overlayExitSpec = qj8.U(260, 0, null, 6);
            composer.startReplaceGroup(1849434622);
            Object overlaySlideOut = composer.rememberedValue();
            if (overlaySlideOut == empty) {
                overlaySlideOut = new SearchLayoutLambdas(4);
                composer.updateRememberedValue(overlaySlideOut);
            }
            Function1 overlaySlideOutOffset = (Function1) overlaySlideOut;
            composer.endReplaceGroup();
            ExitTransition overlayExit = fp1.j(overlayExitSpec, overlaySlideOutOffset).plus(fp1.c(qj8.U(260, 0, null, 6), 2));
            String query = this.query;
            long lastUpdated = this.lastUpdated;
            FocusRequester onSuggestionClick = this.onSuggestionClick;
            Function1 onSuggestionSelect = this.onSuggestionSelect;
            Function0 onLoadMore = this.onLoadMore;
            Function0 onRetry = this.onRetry;
            Function0 onFocusChange = this.onFocusChange;
            MutableState selectedTab = this.selectedTab;
            // The overlay content gets the query, lastUpdated, the suggestion callbacks, the load
            // and retry actions and selectedTab, and animates in and out like the header.
            qs2.b(overlayShown, null, overlayEnter, overlayExit, null,
                    qm8.W(1471178991, new OverlayContent(query, lastUpdated, onSuggestionClick, onSuggestionSelect,
                            onLoadMore, onRetry, onFocusChange, selectedTab), composer),
                    composer, 1600518);

            // Side panel, shown when it has a width or while loading.
            composer.startReplaceGroup(700013751);
            // The side panel rereads horizontalPadding; sideWidth starts at 0 and is raised only
            // if the panel is drawn.
            float currentPanelWidth = jh1.a(paddingState.getValue());
            float sideWidth = 0;
            int widthCompare = jh1.a(currentPanelWidth, sideWidth);
            State loadingState = this.isLoading;
            List items = this.items;
            SearchUiState searchState = this.searchState;
            MutableState filterState = this.filterState;
            // The panel is drawn when its width is positive or isLoading holds true. Example:
            // width 0 while loading gives sideWidth = keyboardHeight. Width 0 when not loading
            // skips the panel and its node entirely. A positive width is used as is, even while
            // loading.
            if (widthCompare > 0 || (Boolean) loadingState.getValue()) {
                if (jh1.a(jh1.a(paddingState.getValue()), sideWidth) > 0) {
                    sideWidth = jh1.a(paddingState.getValue());
                } else if ((Boolean) loadingState.getValue()) {
                    sideWidth = SearchComposablesKt.keyboardHeight;
                }
                Modifier panelModifier = uc8.S(il6.c(il6.r(base, sideWidth), 1.0F), 0.0F, 4, panelPadding, 24, 1);
                MeasurePolicy panelPolicy = qk0.a(wt.c, startAlignment, composer, 0);
                int panelHash = composer.getCompoundKeyHash();
                CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
                Modifier panelNodeModifier = pf3.i0(composer, panelModifier);
                // The panel node follows the outer node's create-or-reuse step and setter order.
                // ob3.v receives the hash, setHash and hashUpdate that the outer node passed to
                // ep6.i and ep6.k.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(panelPolicy, composer, setMeasurePolicy);
                ep6.n(panelLocals, composer, setLocals);
                ob3.v(panelHash, composer, setHash, composer, hashUpdate);
                ep6.n(panelNodeModifier, composer, setModifier);
                composer.startReplaceGroup(-1829991375);
                // Only compact layouts fill the panel; otherwise the panel node is emitted with no
                // children.
                if (isCompact) {
                    Modifier titleBoxModifier = il6.g(base, 1.0F);
                    MeasurePolicy titleBoxPolicy = d60.d(pb2.x, false);
                    int titleHash = composer.getCompoundKeyHash();
                    CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleNodeModifier = pf3.i0(composer, titleBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(titleBoxPolicy, composer, setMeasurePolicy);
                    ep6.n(titleLocals, composer, setLocals);
                    ob3.v(titleHash, composer, setHash, composer, hashUpdate);
                    ep6.n(titleNodeModifier, composer, setModifier);
                    // The title comes from a string resource and is drawn by d67.b with the size
                    // from vq6.k(20) and weight m22.A.
                    String title = g52.n(com.velranix.app.R.string.search_suggested, composer);
                    long titleSize = vq6.k(20);
                    FontWeight titleWeight = m22.A;
                    d67.b(title, null, zj0.e, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                            composer, 200064, 3072, 122834);
                    composer.endNode();
                    // hp6.a with il6.i(base, 12) separates the title box from the list below it.
                    hp6.a(composer, il6.i(base, 12));
                    // noSuggestions is true only while searchState.isLoading is set and items is
                    // empty.
                    boolean noSuggestions = searchState.isLoading && items.isEmpty();
                    // fullMode compares the current loadState value with SearchMode.FULL.
                    boolean fullMode = (SearchMode) loadState.getValue() == SearchMode.FULL;
                    composer.startReplaceGroup(-1224400529);
                    // The non-short-circuit | makes every changed call run on each composition,
                    // which keeps the composer's slot reads in the same order every time. The
                    // action is rebuilt when theme, onSuggestionClick or onDismiss changes, but
                    // not when loadState does.
                    boolean suggestionInputsChanged = composer.changedInstance(theme) | composer.changed(onSuggestionClick) | composer.changed(onDismiss);
                    Object suggestionAction = composer.rememberedValue();
                    if (suggestionInputsChanged || suggestionAction == empty) {
                        suggestionAction = new SuggestionAction(onSuggestionClick, onDismiss, loadState, theme, 1);
                        composer.updateRememberedValue(suggestionAction);
                    }
                    Function0 onSuggestion = (Function0) suggestionAction;
                    // xj0.g serves as rememberedValue for this slot: its result is checked against
                    // empty, and the filter setter over filterState is created once.
                    Object filterSetter = xj0.g(5004770, composer, false);
                    if (filterSetter == empty) {
                        filterSetter = new StateLambdas(11, filterState);
                        composer.updateRememberedValue(filterSetter);
                    }
                    Function1 onFilterChange = (Function1) filterSetter;
                    composer.endReplaceGroup();
                    if (!(1.0F > 0.0)) {
                        mm2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set gives the list the panel's remaining space after the
                    // title and spacer.
                    Modifier listModifier = il6.g(new LayoutWeightElement(1.0F, true), 1.0F);
                    // searchBody gets the list data, the flags computed above, lastUpdated, the
                    // onSearch focus requester and the remembered callbacks.
                    SearchComposablesKt.searchBody(items, noSuggestions, lastUpdated, fullMode, onSearch, false,
                            this.onResultClick, onSuggestion, this.onClear, onFilterChange, listModifier, composer,
                            805527552);
                }
                // Groups and nodes close in reverse order of opening: the compact group, then the
                // panel node, then the side-panel group.
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();

            // Main column with the search bar and the results grid.
            Modifier columnModifier = uc8.S(il6.c(j06.a(1.0F), 1.0F), 0.0F, 4, 40, 24, 1);
            // The main column is emitted like the other nodes and holds the focus anchor, the
            // filter tabs, a spacer and the results pane.
            MeasurePolicy columnPolicy = qk0.a(wt.c, startAlignment, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = pf3.i0(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, setMeasurePolicy);
            ep6.n(columnLocals, composer, setLocals);
            ob3.v(columnHash, composer, setHash, composer, hashUpdate);
            ep6.n(columnNodeModifier, composer, setModifier);
            // A 1-unit il6.n box carries scrollAction through cm7.o as a focus anchor; its
            // semantics block is remembered once.
            Modifier focusAnchorModifier = qz7.x(cm7.o(il6.n(base, 1), scrollAction), null, 3);
            composer.startReplaceGroup(1849434622);
            Object anchorSemantics = composer.rememberedValue();
            if (anchorSemantics == empty) {
                anchorSemantics = new SearchLayoutLambdas(5);
                composer.updateRememberedValue(anchorSemantics);
            }
            Function1 anchorSemanticsBlock = (Function1) anchorSemantics;
            composer.endReplaceGroup();
            d60.a(th7.Q(focusAnchorModifier, anchorSemanticsBlock), composer, 0);
            MutableState uiState = this.uiState;
            // The tab shown comes from uiState, and filterTabs receives a lambda built once over
            // that same state.
            SearchTab tab = (SearchTab) uiState.getValue();
            composer.startReplaceGroup(5004770);
            Object tabSetter = composer.rememberedValue();
            if (tabSetter == empty) {
                tabSetter = new StateLambdas(12, uiState);
                composer.updateRememberedValue(tabSetter);
            }
            Function1 onTabChange = (Function1) tabSetter;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The first ResultAction (variant 0) is rebuilt when items, theme, onSuggestionClick
            // or onItemClick changes; onSearch and loadState are captured but are not keys.
            boolean firstResultInputsChanged = composer.changedInstance(items) | composer.changedInstance(theme) | composer.changed(onSuggestionClick)
                    | composer.changed(onItemClick);
            Object firstResultAction = composer.rememberedValue();
            if (firstResultInputsChanged || firstResultAction == empty) {
                firstResultAction = new ResultAction(items, onSearch, onSuggestionClick, onItemClick, loadState, theme, 0);
                composer.updateRememberedValue(firstResultAction);
            }
            Function0 onFirstResult = (Function0) firstResultAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // onFocus wraps onFocusChange and is rebuilt only when that callback changes.
            boolean focusCallbackChanged = composer.changed(onFocusChange);
            Object focusAction = composer.rememberedValue();
            if (focusCallbackChanged || focusAction == empty) {
                focusAction = new CallbackLambdas(8, onFocusChange);
                composer.updateRememberedValue(focusAction);
            }
            Function0 onFocus = (Function0) focusAction;
            composer.endReplaceGroup();
            Modifier barModifier = il6.g(base, 1.0F);
            FocusRequester onScrollEnd = this.onScrollEnd;
            // filterTabs receives the tab, its setter, the onBack and onScrollEnd focus
            // requesters, the first result action and the focus callback.
            SearchComposablesKt.filterTabs(tab, onTabChange, onBack, onScrollEnd, onFirstResult, onFocus, barModifier,
                    composer, 1576368);
            hp6.a(composer, il6.i(base, 12));
            if (!(1.0F > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            Modifier gridModifier = il6.g(new LayoutWeightElement(1.0F, true), 1.0F);
            composer.startReplaceGroup(5004770);
            // The error setter over errorState is created once; the state is read from the field
            // only when the slot is empty.
            Object errorSetter = composer.rememberedValue();
            if (errorSetter == empty) {
                MutableState errorState = this.errorState;
                errorSetter = new StateLambdas(13, errorState);
                composer.updateRememberedValue(errorSetter);
            }
            Function1 onErrorChange = (Function1) errorSetter;
            composer.endReplaceGroup();
            // selectedId and pageIndex are read here so the results pane gets plain values;
            // reading the int state also ties recomposition to pagingLayout.
            String selectedId = searchState.lastFocusedResultId;
            int pageIndex = pagingLayout.getIntValue();
            // This group caches two values in sequence, the search action and then the progress
            // setter, and each composition reads their slots in that order.
            composer.startReplaceGroup(-1633490746);
            Function0 onSearchAction = this.onSearchAction;
            boolean searchActionChanged = composer.changed(onSearchAction);
            Object searchAction = composer.rememberedValue();
            if (searchActionChanged || searchAction == empty) {
                MutableState resultsState = this.resultsState;
                // The search action pairs onSearchAction with resultsState and is rebuilt whenever
                // onSearchAction changes.
                searchAction = new StateCallbackAction(onSearchAction, resultsState, 3);
                composer.updateRememberedValue(searchAction);
            }
            Function0 onSearchResult = (Function0) searchAction;
            Object progressSetter = xj0.g(5004770, composer, false);
            if (progressSetter == empty) {
                MutableState progressState = this.progressState;
                progressSetter = new StateLambdas(14, progressState);
                composer.updateRememberedValue(progressSetter);
            }
            Function1 onProgressChange = (Function1) progressSetter;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean secondResultInputsChanged = composer.changedInstance(items) | composer.changedInstance(theme) | composer.changed(onSuggestionClick)
                    | composer.changed(onItemClick);
            Object secondResultAction = composer.rememberedValue();
            if (secondResultInputsChanged || secondResultAction == empty) {
                // The second ResultAction differs from the first only in its variant argument, 1,
                // and uses the same keys.
                secondResultAction = new ResultAction(items, onSearch, onSuggestionClick, onItemClick, loadState, theme, 1);
                composer.updateRememberedValue(secondResultAction);
            }
            Function0 onResultAction = (Function0) secondResultAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean themeChanged = composer.changedInstance(theme);
            Object selectionAction = composer.rememberedValue();
            if (themeChanged || selectionAction == empty) {
                // SelectionAction is keyed only on theme; selectedTab, filterState and loadState
                // are captured as they are.
                selectionAction = new SelectionAction(theme, selectedTab, filterState, loadState, 1);
                composer.updateRememberedValue(selectionAction);
            }
            Function0 onSelection = (Function0) selectionAction;
            composer.endReplaceGroup();
            // Four drag handlers follow, variants 0 to 3, each keyed on isSelectable and both drag
            // callbacks. Variants 0 and 2 get onDragStart then onDragEnd, while variants 1 and 3
            // get the two swapped.
            composer.startReplaceGroup(-1746271574);
            boolean isSelectable = this.isSelectable;
            boolean selectableChanged = composer.changed(isSelectable);
            Function2 onDragStart = this.onDragStart;
            boolean dragStartChanged = selectableChanged | composer.changed(onDragStart);
            Function2 onDragEnd = this.onDragEnd;
            boolean firstDragInputsChanged = dragStartChanged | composer.changed(onDragEnd);
            Object firstDrag = composer.rememberedValue();
            if (firstDragInputsChanged || firstDrag == empty) {
                firstDrag = new DragCallback(isSelectable, onDragStart, onDragEnd, 0);
                composer.updateRememberedValue(firstDrag);
            }
            Function1 firstDragHandler = (Function1) firstDrag;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            // The keys are the same three inputs as above in another order; since they are all
            // joined by |, the rebuild condition does not depend on that order.
            boolean secondDragInputsChanged = composer.changed(isSelectable) | composer.changed(onDragEnd) | composer.changed(onDragStart);
            Object secondDrag = composer.rememberedValue();
            if (secondDragInputsChanged || secondDrag == empty) {
                secondDrag = new DragCallback(isSelectable, onDragEnd, onDragStart, 1);
                composer.updateRememberedValue(secondDrag);
            }
            Function1 secondDragHandler = (Function1) secondDrag;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean thirdDragInputsChanged = composer.changed(isSelectable) | composer.changed(onDragStart) | composer.changed(onDragEnd);
            Object thirdDrag = composer.rememberedValue();
            if (thirdDragInputsChanged || thirdDrag == empty) {
                thirdDrag = new DragCallback(isSelectable, onDragStart, onDragEnd, 2);
                composer.updateRememberedValue(thirdDrag);
            }
            Function1 thirdDragHandler = (Function1) thirdDrag;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean fourthDragInputsChanged = composer.changed(isSelectable) | composer.changed(onDragEnd) | composer.changed(onDragStart);
            Object fourthDrag = composer.rememberedValue();
            if (fourthDragInputsChanged || fourthDrag == empty) {
                fourthDrag = new DragCallback(isSelectable, onDragEnd, onDragStart, 3);
                composer.updateRememberedValue(fourthDrag);
            }
            Function1 fourthDragHandler = (Function1) fourthDrag;
            composer.endReplaceGroup();
            // The results pane receives the column count worked out from the widths above, the
            // current search state, and the cached callbacks and drag handlers.
            SearchComposablesKt.searchResultsPane(gridModifier, searchState, this.subtitle, lastUpdated, columns,
                    this.isEnabled, this.history, this.suggestions, onBack, onScrollEnd, onErrorChange, selectedId,
                    pageIndex, onSearchResult, onProgressChange, onResultAction, onSelection, this.onSelect,
                    this.onDelete, firstDragHandler, secondDragHandler, thirdDragHandler, fourthDragHandler, composer,
                    905969728);
            // The first endNode closes the main column and the second closes the outer node opened
            // at the start of the body.
            composer.endNode();
            composer.endNode();
        }
        // mj7.a is returned whether the body ran or was skipped.
        return mj7.a;
    }
}
