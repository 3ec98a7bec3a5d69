/*
 * Draws one of four Compose bodies, chosen by kind: a movie catalogue tab strip, a search header
 * with title, subtitle and query field, a card of MobileLiveTvCategoryView options, or a theme
 * card with system, light and dark options. Each constructor stores an accent colour, a state
 * object and a handler object. invoke casts those fields according to kind and emits layout nodes
 * through the Composer it receives. Callbacks created inside are kept in the composer's remembered
 * slots and rebuilt only when their keys change, so recompositions reuse one handler instance per
 * slot.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import com.velranix.app.data.dto.MovieTab;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * One class backs four composable bodies, and kind picks which one invoke runs. The runtime types
 * of state and handler depend on kind. Kind 0 expects a MutableObservableValue and a
 * MoviesViewModel. Kind 1 expects a MutableObservableValue and a SearchViewModel. Kind 2 expects a
 * MobileLiveTvCategoryView and a ValueHandler, and any other kind expects a ThemeMode and a ValueHandler. A
 * mismatch only shows up as a ClassCastException when invoke runs, not at construction.
 */
public final class ScreenContentLambda implements TriFunction {
    // Selects which composable body invoke renders.
    public final int kind;
    /**
     * Accent colour as a packed long. Kind 0 passes it to TabDefaults.colors for each tab. Kind 1
     * puts it among the text field colours. Kind 2 uses it for the selected card's tint, border
     * and icon box. The default body hands it to every ThemeOption.
     */
    public final long color;
    /**
     * Callback target, cast inside invoke. It is a MoviesViewModel for kind 0 and a
     * SearchViewModel for kind 1. For every other kind it is a Function1 that receives the chosen
     * option.
     */
    public final Object handler;
    /**
     * Current UI value. For kinds 0 and 1 it is a MutableState that is read again on each
     * composition. For the other kinds it is an enum that is compared by identity with each
     * option.
     */
    public final Object state;

    /**
     * Builds the search header body. The view model becomes handler and keys both remembered
     * callbacks. uiState must hold a SearchUiState, because invoke casts its value to read query.
     */
    public ScreenContentLambda(SearchViewModel searchViewModel, long color, MutableState uiState) {
        this.kind = 1;
        this.handler = searchViewModel;
        this.color = color;
        this.state = uiState;
    }

    /**
     * Builds the movie tab strip body. uiState must hold a MoviesUiState, whose catalogueTabs list
     * supplies the tabs and whose selectedTabId marks the active one. The view model is captured
     * by every tab's SelectTabCallback.
     */
    public ScreenContentLambda(MutableState uiState, MoviesViewModel moviesViewModel, long color) {
        this.kind = 0;
        this.state = uiState;
        this.handler = moviesViewModel;
        this.color = color;
    }

    /**
     * This is the only constructor that takes kind from the caller. It stores an Enum as state and
     * a ValueHandler as handler, so kind must be 2 (MobileLiveTvCategoryView) or any value other than 0, 1 and
     * 2 (ThemeMode). With 0 or 1, invoke casts the enum or the handler to a view-model type and
     * throws.
     */
    public ScreenContentLambda(Enum selection, long color, Function1 onSelect, int kind) {
        this.kind = kind;
        this.state = selection;
        this.color = color;
        this.handler = onSelect;
    }

    /**
     * Compose calls this with the scope receiver, the Composer, and an int flag word boxed as a
     * Number. Every branch casts all three for itself and returns Unit, whether it skipped or
     * emitted content. The fields are final, so every branch sees the values fixed at
     * construction.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int i = this.kind;
        Modifier baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object currentState = this.state;
        Object callbackTarget = this.handler;
        // The remember blocks below compare the remembered slot with this value by identity. A
        // match means nothing has been stored there yet, so the callback is built and saved on the
        // first composition even when no key reports a change.
        Object byteStrings = ComposerDefaults.Empty;
        // Only 0, 1 and 2 have their own case. Every other int, negatives included, falls to the
        // default theme body and its ThemeMode and Function1 casts.
        switch (i) {
            case 0:
                // Kind 0 runs as a lazy-list item, so the receiver must be a LazyItemScope. A null
                // receiver makes checkNotNullParameter throw before anything is emitted.
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int itemFlags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skip the group when nothing changed since the last composition.
                if ((itemFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row is first made full width by fillFraction with 1.0f. The swipeable
                    // modifier then wraps it together with a sheet state that
                    // EpisodeComposables.rememberSheetState obtains from this composer.
                    Modifier rowModifier = EpisodeComposables.swipeableModifier(Size2.fillFraction(baseModifier, 1.0f), EpisodeComposables.rememberSheetState(composer), false);
                    // tabSpacing is used twice: as the second padding value next to 16, and as the
                    // gap between tabs in the arrangement. Changing it moves both.
                    float tabSpacing = 8;
                    Modifier modifierPadding = BottomBar.padding(rowModifier, 16, tabSpacing);
                    SpacedArrangement tabArrangement = Arrangement.spacedBy(tabSpacing);
                    MutableState tabState = (MutableState) currentState;
                    MoviesViewModel moviesViewModel = (MoviesViewModel) callbackTarget;
                    // The measure policy for the tab container is built from the 8-unit spaced
                    // arrangement and start alignment. The trailing 6 is passed unchanged.
                    ColumnMeasurePolicy columnMeasurePolicyRemember = ComposeCache.remember(tabArrangement, AudioSinkModule.BiasStart, composer, 6);
                    // The hash, the local map and the materialized modifier are captured before
                    // the node starts. The update calls after the node is created or reused then
                    // write them into it.
                    int compoundHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeKey.materializeModifier(composer, modifierPadding);
                    ComposeNodeCompanion.constructorField.getClass();
                    NodeFactory nodeFactory = ComposeNodeHolders.defaultScheme;
                    // Every container node here follows the same sequence. startReusableNode opens
                    // it. createNode runs only while inserting, and useNode otherwise keeps the
                    // existing node. Then the policy, the locals, the hash, an effect and the
                    // modifier are applied in that order. Each start has a matching endNode later
                    // in the body, and an unmatched one would leave the composer's nesting out of
                    // step.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(columnMeasurePolicyRemember, composer, ComposeNodeHolders.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap, composer, ComposeNodeHolders.darkStyle);
                    PlaybackUtils.emitIfInserting(composer, compoundHash, ComposeNodeHolders.neutralStyle);
                    PlaybackUtils.runEffect(composer, ComposeNodeHolders.defaultShape);
                    PlaybackUtils.updateAndEmit(materializedModifier, composer, ComposeNodeHolders.lightStyle);
                    // The tab loop sits in its own replace group. That group must close before
                    // endNode, because groups and nodes have to nest inside one another.
                    composer.startReplaceGroup(-2006782187);
                    // The state is read through getValue at the start of the loop and again for
                    // every tab. Reading a MutableState during composition makes this body
                    // recompose when the state changes. An empty catalogueTabs list leaves the
                    // container with no children.
                    for (MovieTab movieTab : (List<MovieTab>) ((MoviesUiState) tabState.getValue()).catalogueTabs) {
                        // A null tab id becomes the empty string, so it can still be compared and
                        // used as a key. For example, if two tabs have null ids and selectedTabId
                        // is the empty string, both tabs show as selected. They also share the
                        // same tabId key.
                        String tabId = movieTab.getTabId();
                        if (tabId == null) {
                            tabId = "";
                        }
                        // areEqual compares the strings by value, not by reference. A null
                        // selectedTabId therefore matches no tab, because every tabId here is
                        // non-null.
                        boolean isSelected = Intrinsics.areEqual(((MoviesUiState) tabState.getValue()).selectedTabId, tabId);
                        composer.startReplaceGroup(-1746271574);
                        // The bitwise or makes all three changed calls run on every pass. Each
                        // call reads and records a slot, so short-circuiting would skip reads and
                        // misalign later slots. The callback is rebuilt if the state holder, the
                        // view model instance or this tab's id differs from the last composition.
                        boolean needsUpdate = composer.changed(tabState) | composer.changedInstance(moviesViewModel) | composer.changed(tabId);
                        Object objRememberedValue = composer.rememberedValue();
                        if (needsUpdate || objRememberedValue == byteStrings) {
                            // Each tab's callback captures its own tabId value and the same view
                            // model and state. Every iteration therefore stores a separate
                            // instance in its own remembered slot.
                            objRememberedValue = new SelectTabCallback(moviesViewModel, tabId, tabState, 10);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        ClickHandler onTabClick = (ClickHandler) objRememberedValue;
                        composer.endReplaceGroup();
                        // TabLabel holds this movieTab and is wrapped as a composable lambda under
                        // a fixed key. The label content is tied to the tab being drawn in this
                        // iteration.
                        ComposableContent tabLabel = ComposableLambda2.composableLambda(871402083, new TabLabel(2, movieTab), composer);
                        float indicatorHeight = TabDefaults.indicatorHeight;
                        long selectedContentColor = ColorUtils.disabledColor;
                        // The tab receives the selection flag, the remembered click handler and
                        // the label. Its colour set takes this.color and disabledColor as the
                        // third and fourth values. The remaining arguments are defaults and flag
                        // words passed unchanged.
                        TabComposables.Tab(isSelected, onTabClick, tabLabel, null, false, null, TabDefaults.colors(0L, 0L, this.color, selectedContentColor, composer, 3455), null, null, composer, 384, 3832);
                    }
                    // The groups close in reverse order: first the replace group opened before the
                    // loop, then the container node.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            case 1:
                // Kind 1 draws inside a CollapsingChromeHeader scope. It shows a Discover title, a
                // subtitle line and then a full-width query field. Unlike the other bodies, it
                // opens no container node of its own.
                DialogScope headerScope = (DialogScope) receiver;
                Composer headerComposer = (Composer) composerArg;
                int headerFlags = ((Number) flagsArg).intValue();
                SearchViewModel searchViewModel = (SearchViewModel) callbackTarget;
                Intrinsics.checkNotNullParameter(headerScope, "$this$CollapsingChromeHeader");
                if ((headerFlags & 17) == 16 && headerComposer.getSkipping()) {
                    headerComposer.skipToGroupEnd();
                } else {
                    CompositionLocal colorSchemeLocal = ColorsKt.colorSchemeLocal;
                    // Each colour comes from consume on the colour-scheme local. The title is the
                    // scheme's primary colour, and a change of scheme recomposes this header.
                    long primaryColor = ((ColorScheme) headerComposer.consume(colorSchemeLocal)).primary;
                    FontFamily fontFamilies = AppFontFamilies.currentFontFamily(headerComposer);
                    FontWeight animatedValue = AnimatedValue.Primary;
                    long titleSize = InboxUtils.packInt(26);
                    // 18 pads the title on both sides, with 8 on top. The subtitle's paddingLtrb
                    // passes 18, 0, 18 and 8, so it has no gap above and sits close under the
                    // title, with 8 before the field.
                    float horizontalPadding = 18;
                    float verticalPadding = 8;
                    Modifier alignment = Modifier.Companion;
                    TextComposable.Text("Discover", BottomBar.paddingPartial(alignment, horizontalPadding, verticalPadding, horizontalPadding, 2), primaryColor, titleSize, animatedValue, fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, headerComposer, 199686, 0, 130960);
                    long textColor = ((ColorScheme) headerComposer.consume(colorSchemeLocal)).onSurface;
                    long subtitleSize = InboxUtils.packInt(12);
                    TextComposable.Text("Movies, live TV and radio in one place", BottomBar.paddingLtrb(alignment, horizontalPadding, 0.0f, horizontalPadding, verticalPadding, 2), textColor, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, headerComposer, 3126, 0, 131056);
                    // The field's value is the state's current query, read fresh on every
                    // composition. Edits travel to the view model through stringCallback, so what
                    // the field shows follows the SearchUiState rather than the keystrokes
                    // directly.
                    String str = ((SearchUiState) ((MutableState) currentState).getValue()).query;
                    headerComposer.startReplaceGroup(5004770);
                    // The adapter is keyed only on the view model instance. It binds onQueryChange
                    // of that instance, so a new view model needs a new adapter, while a changed
                    // query does not.
                    boolean queryChanged = headerComposer.changedInstance(searchViewModel);
                    Object objRememberedValue2 = headerComposer.rememberedValue();
                    if (queryChanged || objRememberedValue2 == byteStrings) {
                        // The adapter names SearchViewModel.onQueryChange with a String parameter
                        // and a void result. Each text edit from the field is forwarded to it as a
                        // String.
                        BoundFunctionAdapter queryAdapter = new BoundFunctionAdapter(1, searchViewModel, SearchViewModel.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 15);
                        headerComposer.updateRememberedValue(queryAdapter);
                        objRememberedValue2 = queryAdapter;
                    }
                    Function1 stringCallback = (Function1) objRememberedValue2;
                    headerComposer.endReplaceGroup();
                    // The field is full width, with 16 on the sides and the shared verticalPadding
                    // of 8.
                    Modifier modifierPadding2 = BottomBar.padding(Size2.fillFraction(alignment, 1.0f), 16, verticalPadding);
                    CornerShape cornerShape = ShapeDefaults.defaultShape;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, 3, 119);
                    headerComposer.startReplaceGroup(5004770);
                    boolean searchChanged = headerComposer.changedInstance(searchViewModel);
                    Object objRememberedValue3 = headerComposer.rememberedValue();
                    // ViewModelCallback wraps the same view model. It is placed as the third
                    // argument of KeyboardActions, so the keyboard action, not the text edit,
                    // triggers it.
                    if (searchChanged || objRememberedValue3 == byteStrings) {
                        objRememberedValue3 = new ViewModelCallback(searchViewModel, 1);
                        headerComposer.updateRememberedValue(objRememberedValue3);
                    }
                    ValueHandler onSearch = (ValueHandler) objRememberedValue3;
                    headerComposer.endReplaceGroup();
                    KeyboardActions keyboardActions = new KeyboardActions(47, null, onSearch);
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    // The outline is the scheme's secondary colour at alpha 0.1. Both container
                    // colours are surfaceContainer at alpha 0.55, so whatever lies behind the
                    // field shows through partly. this.color sits between those values and the
                    // outline.
                    long outlineColor = ColorUtils.copyWithAlpha(((ColorScheme) headerComposer.consume(colorSchemeLocal)).secondary, 0.1f, 0.0f, 0.0f, 0.0f, 14);
                    TextFieldColors textFieldColors = TextFieldDefaults.colors(0L, 0L, 0L, ColorUtils.copyWithAlpha(((ColorScheme) headerComposer.consume(colorSchemeLocal)).surfaceContainer, 0.55f, 0.0f, 0.0f, 0.0f, 14), ColorUtils.copyWithAlpha(((ColorScheme) headerComposer.consume(colorSchemeLocal)).surfaceContainer, 0.55f, 0.0f, 0.0f, 0.0f, 14), 0L, this.color, outlineColor, 0L, 0L, 0L, 0L, headerComposer, 2147477455);
                    // The TextField shows str and reports edits through stringCallback. It carries
                    // the keyboard options and actions built above, the rounded corner shape and
                    // the colour set. The trailing ints are flag words passed unchanged.
                    SlotMath.TextField(str, stringCallback, modifierPadding2, false, null, null, VisualTransformations.none, VisualTransformations.passThrough, null, null, keyboardOptions, keyboardActions, true, 0, 0, cornerShape, textFieldColors, headerComposer, 113246592, 12779520, 48, 1867384);
                }
                return unit;
            case 2:
                // Kind 2 draws inside a OneUiGroupedCard scope. It shows a description line and
                // then a container with one option card per MobileLiveTvCategoryView, and the card
                // equal to state is highlighted.
                DialogScope layoutScope = (DialogScope) receiver;
                Composer layoutComposer = (Composer) composerArg;
                int layoutFlags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(layoutScope, "$this$OneUiGroupedCard");
                if ((layoutFlags & 17) == 16 && layoutComposer.getSkipping()) {
                    layoutComposer.skipToGroupEnd();
                } else {
                    float largeSpacing = 16;
                    float mediumSpacing = 14;
                    // The outer column has padding of 16 and 14 and spaces its children 12 apart.
                    // largeSpacing and mediumSpacing come back later as corner radii for the cards
                    // and icon boxes.
                    Modifier modifierPadding3 = BottomBar.padding(baseModifier, largeSpacing, mediumSpacing);
                    float smallSpacing = 12;
                    SpacedArrangement columnArrangement = Arrangement.spacedBy(smallSpacing);
                    MobileLiveTvCategoryView currentLayout = (MobileLiveTvCategoryView) currentState;
                    Function1 onLayoutSelected = (Function1) callbackTarget;
                    // The outer policy stacks the description and the option container with
                    // smallSpacing between them and aligns them to the horizontal start.
                    MeasureResult columnPolicy = RowLayoutKt.measurePolicy(columnArrangement, AudioSinkModule.HorizontalStart, layoutComposer, 6);
                    int columnHash = layoutComposer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = layoutComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeKey.materializeModifier(layoutComposer, modifierPadding3);
                    ComposeNodeCompanion.constructorField.getClass();
                    NodeFactory columnNodeFactory = ComposeNodeHolders.defaultScheme;
                    layoutComposer.startReusableNode();
                    if (layoutComposer.getInserting()) {
                        layoutComposer.createNode(columnNodeFactory);
                    } else {
                        layoutComposer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(columnPolicy, layoutComposer, ComposeNodeHolders.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap2, layoutComposer, ComposeNodeHolders.darkStyle);
                    PlaybackUtils.emitIfInserting(layoutComposer, Integer.valueOf(columnHash), ComposeNodeHolders.neutralStyle);
                    PlaybackUtils.runEffect(layoutComposer, ComposeNodeHolders.defaultShape);
                    PlaybackUtils.updateAndEmit(columnModifier, layoutComposer, ComposeNodeHolders.lightStyle);
                    // The description comes from a string resource, drawn at size 12 in the
                    // scheme's onSurface colour. It is the first child of the outer column.
                    TextComposable.Text(StringResources.stringResource(R.string.settings_category_view_desc, layoutComposer), null, ((ColorScheme) layoutComposer.consume(ColorsKt.colorSchemeLocal)).onSurface, InboxUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, layoutComposer, 3072, 0, 131058);
                    Modifier modifierFillMaxWidth = Size2.fillFraction(baseModifier, 1.0f);
                    // The inner container spaces the options 10 apart. It uses the same node
                    // factory as the outer column, so it is created on insert and reused
                    // afterwards in the same way.
                    ColumnMeasurePolicy columnMeasurePolicyRemember2 = ComposeCache.remember(Arrangement.spacedBy(10), AudioSinkModule.BiasStart, layoutComposer, 6);
                    int rowHash = layoutComposer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = layoutComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeKey.materializeModifier(layoutComposer, modifierFillMaxWidth);
                    layoutComposer.startReusableNode();
                    if (layoutComposer.getInserting()) {
                        layoutComposer.createNode(columnNodeFactory);
                    } else {
                        layoutComposer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(columnMeasurePolicyRemember2, layoutComposer, ComposeNodeHolders.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap3, layoutComposer, ComposeNodeHolders.darkStyle);
                    // applyHashAndEffect does in one call what the outer node did with
                    // emitIfInserting and runEffect, passing the same holders.
                    ComposeUiHelpers.applyHashAndEffect(rowHash, layoutComposer, ComposeNodeHolders.neutralStyle, layoutComposer, ComposeNodeHolders.defaultShape);
                    PlaybackUtils.updateAndEmit(rowMaterialized, layoutComposer, ComposeNodeHolders.lightStyle);
                    layoutComposer.startReplaceGroup(310942457);
                    // Options follow the declaration order of MobileLiveTvCategoryView.entries. The ordinal
                    // also picks the icon, so reordering the enum changes both the order and which
                    // icon an option shows.
                    for (MobileLiveTvCategoryView categoryView : (Iterable<MobileLiveTvCategoryView>) MobileLiveTvCategoryView.entries) {
                        // Selection is reference equality with the enum held in state. A null
                        // state leaves every option unselected instead of throwing.
                        boolean selected = currentLayout == categoryView;
                        int iOrdinal = categoryView.ordinal();
                        // labelRes is resolved twice below: once as the icon's description and
                        // once as the visible label text.
                        int labelRes = categoryView.labelRes;
                        ImageVector icon;
                        if (iOrdinal != 0) {
                            if (iOrdinal != 1) {
                                if (iOrdinal != 2) {
                                    // Only ordinals 0, 1 and 2 have icons. Adding a fourth
                                    // MobileLiveTvCategoryView throws here on the first composition until a
                                    // branch is added for it.
                                    throw new NoWhenBranchMatchedException();
                                }
                                // The icon is built on first use and stored in
                                // DashboardIcons.cachedIcon. Later options and later compositions
                                // reuse the stored vector without rebuilding its path.
                                icon = DashboardIcons.cachedIcon;
                                if (icon == null) {
                                    // All three icons use a 24 by 24 size and viewport, so the
                                    // path coordinates below are in units of that 24-unit box.
                                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Dashboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int fillType = PathConstants.DEFAULT_FILL;
                                    SolidColorBrush solidColorBrush = new SolidColorBrush(ColorUtils.black);
                                    PathBuilder pathBuilder = new PathBuilder(1);
                                    pathBuilder.moveTo(3.0f, 13.0f);
                                    pathBuilder.horizontalLineToRelative(8.0f);
                                    pathBuilder.lineTo(11.0f, 3.0f);
                                    BuilderAppendHelper.addCircle(pathBuilder, 3.0f, 3.0f, 10.0f);
                                    pathBuilder.moveTo(3.0f, 21.0f);
                                    pathBuilder.horizontalLineToRelative(8.0f);
                                    pathBuilder.verticalLineToRelative(-6.0f);
                                    BuilderAppendHelper.addCircle(pathBuilder, 3.0f, 15.0f, 6.0f);
                                    pathBuilder.moveTo(13.0f, 21.0f);
                                    pathBuilder.horizontalLineToRelative(8.0f);
                                    pathBuilder.lineTo(21.0f, 11.0f);
                                    pathBuilder.horizontalLineToRelative(-8.0f);
                                    pathBuilder.verticalLineToRelative(10.0f);
                                    pathBuilder.close();
                                    pathBuilder.moveTo(13.0f, 3.0f);
                                    pathBuilder.verticalLineToRelative(6.0f);
                                    pathBuilder.horizontalLineToRelative(8.0f);
                                    pathBuilder.lineTo(21.0f, 3.0f);
                                    pathBuilder.horizontalLineToRelative(-8.0f);
                                    pathBuilder.close();
                                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorBrush);
                                    icon = imageVectorBuilder.build();
                                    DashboardIcons.cachedIcon = icon;
                                }
                            } else {
                                // Ordinal 1 uses ComposeFlowUtils.cachedIconAlt with the same
                                // build-once pattern.
                                icon = ComposeFlowUtils.cachedIconAlt;
                                if (icon == null) {
                                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    SolidColorBrush solidColorBrush2 = new SolidColorBrush(ColorUtils.black);
                                    PathBuilder pathBuilder2 = new PathBuilder(1);
                                    // Trace of the first subpath: it starts at (3,3), goes down 8
                                    // to (3,11), right 8 to (11,11), then to (11,3) and back to
                                    // (3,3), making an 8-unit square. The next subpath, from (5,5)
                                    // to (9,9), lies inside it. The other three corners repeat
                                    // this pair.
                                    pathBuilder2.moveTo(3.0f, 3.0f);
                                    pathBuilder2.verticalLineToRelative(8.0f);
                                    pathBuilder2.horizontalLineToRelative(8.0f);
                                    pathBuilder2.lineTo(11.0f, 3.0f);
                                    pathBuilder2.lineTo(3.0f, 3.0f);
                                    pathBuilder2.close();
                                    pathBuilder2.moveTo(9.0f, 9.0f);
                                    pathBuilder2.lineTo(5.0f, 9.0f);
                                    pathBuilder2.lineTo(5.0f, 5.0f);
                                    pathBuilder2.horizontalLineToRelative(4.0f);
                                    pathBuilder2.verticalLineToRelative(4.0f);
                                    pathBuilder2.close();
                                    pathBuilder2.moveTo(3.0f, 13.0f);
                                    pathBuilder2.verticalLineToRelative(8.0f);
                                    pathBuilder2.horizontalLineToRelative(8.0f);
                                    pathBuilder2.verticalLineToRelative(-8.0f);
                                    pathBuilder2.lineTo(3.0f, 13.0f);
                                    pathBuilder2.close();
                                    pathBuilder2.moveTo(9.0f, 19.0f);
                                    pathBuilder2.lineTo(5.0f, 19.0f);
                                    pathBuilder2.verticalLineToRelative(-4.0f);
                                    pathBuilder2.horizontalLineToRelative(4.0f);
                                    pathBuilder2.verticalLineToRelative(4.0f);
                                    pathBuilder2.close();
                                    pathBuilder2.moveTo(13.0f, 3.0f);
                                    pathBuilder2.verticalLineToRelative(8.0f);
                                    pathBuilder2.horizontalLineToRelative(8.0f);
                                    pathBuilder2.lineTo(21.0f, 3.0f);
                                    pathBuilder2.horizontalLineToRelative(-8.0f);
                                    pathBuilder2.close();
                                    pathBuilder2.moveTo(19.0f, 9.0f);
                                    pathBuilder2.horizontalLineToRelative(-4.0f);
                                    pathBuilder2.lineTo(15.0f, 5.0f);
                                    pathBuilder2.horizontalLineToRelative(4.0f);
                                    pathBuilder2.verticalLineToRelative(4.0f);
                                    pathBuilder2.close();
                                    pathBuilder2.moveTo(13.0f, 13.0f);
                                    pathBuilder2.verticalLineToRelative(8.0f);
                                    pathBuilder2.horizontalLineToRelative(8.0f);
                                    pathBuilder2.verticalLineToRelative(-8.0f);
                                    pathBuilder2.horizontalLineToRelative(-8.0f);
                                    pathBuilder2.close();
                                    pathBuilder2.moveTo(19.0f, 19.0f);
                                    pathBuilder2.horizontalLineToRelative(-4.0f);
                                    pathBuilder2.verticalLineToRelative(-4.0f);
                                    pathBuilder2.horizontalLineToRelative(4.0f);
                                    pathBuilder2.verticalLineToRelative(4.0f);
                                    pathBuilder2.close();
                                    // This addPath passes 1 where the other icons pass 0, together
                                    // with a black solid brush.
                                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, 1, solidColorBrush2);
                                    icon = imageVectorBuilder2.build();
                                    ComposeFlowUtils.cachedIconAlt = icon;
                                }
                            }
                        } else {
                            // Ordinal 0 uses ViewListIcons.cachedIcon, built once in the same way.
                            icon = ViewListIcons.cachedIcon;
                            if (icon == null) {
                                // This builder passes true where the others pass false, matching
                                // the AutoMirrored in its name.
                                ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("AutoMirrored.Filled.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                                int fillType2 = PathConstants.DEFAULT_FILL;
                                SolidColorBrush solidColorBrush3 = new SolidColorBrush(ColorUtils.black);
                                PathBuilder pathBuilder3 = new PathBuilder(1);
                                // Trace: starting at (3,14), right 4 gives (7,14), up 4 gives
                                // (7,10), then left to x=3 and down to y=14 closes a 4-unit
                                // square. The left squares are at y 10, 15 and 5, and the wider
                                // bars start at x=8 and are 13 long.
                                pathBuilder3.moveTo(3.0f, 14.0f);
                                pathBuilder3.horizontalLineToRelative(4.0f);
                                pathBuilder3.verticalLineToRelative(-4.0f);
                                pathBuilder3.horizontalLineTo(3.0f);
                                pathBuilder3.verticalLineTo(14.0f);
                                pathBuilder3.close();
                                pathBuilder3.moveTo(3.0f, 19.0f);
                                pathBuilder3.horizontalLineToRelative(4.0f);
                                pathBuilder3.verticalLineToRelative(-4.0f);
                                pathBuilder3.horizontalLineTo(3.0f);
                                pathBuilder3.verticalLineTo(19.0f);
                                pathBuilder3.close();
                                pathBuilder3.moveTo(3.0f, 9.0f);
                                pathBuilder3.horizontalLineToRelative(4.0f);
                                pathBuilder3.verticalLineTo(5.0f);
                                pathBuilder3.horizontalLineTo(3.0f);
                                pathBuilder3.verticalLineTo(9.0f);
                                pathBuilder3.close();
                                pathBuilder3.moveTo(8.0f, 14.0f);
                                pathBuilder3.horizontalLineToRelative(13.0f);
                                pathBuilder3.verticalLineToRelative(-4.0f);
                                pathBuilder3.horizontalLineTo(8.0f);
                                pathBuilder3.verticalLineTo(14.0f);
                                pathBuilder3.close();
                                pathBuilder3.moveTo(8.0f, 19.0f);
                                pathBuilder3.horizontalLineToRelative(13.0f);
                                pathBuilder3.verticalLineToRelative(-4.0f);
                                pathBuilder3.horizontalLineTo(8.0f);
                                pathBuilder3.verticalLineTo(19.0f);
                                pathBuilder3.close();
                                pathBuilder3.moveTo(8.0f, 5.0f);
                                pathBuilder3.verticalLineToRelative(4.0f);
                                pathBuilder3.horizontalLineToRelative(13.0f);
                                pathBuilder3.verticalLineTo(5.0f);
                                pathBuilder3.horizontalLineTo(8.0f);
                                pathBuilder3.close();
                                ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.nodes, 0, solidColorBrush3);
                                icon = imageVectorBuilder3.build();
                                ViewListIcons.cachedIcon = icon;
                            }
                        }
                        if (1.0f <= 0.0d) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Every option gets weight 1, so the cards share the inner container's
                        // width equally. Each card is clipped to a 16-radius rounded shape before
                        // the background and border are added, which keeps the fill inside the
                        // corners.
                        Modifier weightedModifier = ClipModifiers.clip(new WeightSpec(1.0f, true), CornerShapes.rounded(largeSpacing));
                        layoutComposer.startReplaceGroup(310960522);
                        long accentColor = this.color;
                        // A selected card fills with the accent colour at alpha 0.12, and other
                        // cards use surfaceContainer. Only one branch calls consume, and the read
                        // sits inside its own replace group.
                        long containerColor = selected ? ColorUtils.copyWithAlpha(accentColor, 0.12f, 0.0f, 0.0f, 0.0f, 14) : ((ColorScheme) layoutComposer.consume(ColorsKt.colorSchemeLocal)).surfaceContainer;
                        layoutComposer.endReplaceGroup();
                        SurfaceShape backgroundShape = ComposeFlowUtils.emptyBuffer;
                        Modifier modifierWithBackgroundColor = MovieUiUtils.withBackgroundColor(weightedModifier, containerColor, backgroundShape);
                        // A selected card has a border 2 wide in the accent colour. Otherwise the
                        // border is 1 wide in the scheme's secondary colour at alpha 0.1. Both
                        // borders follow the same 16-radius rounded shape.
                        float borderWidth = selected ? (float) 2 : 1;
                        layoutComposer.startReplaceGroup(310974756);
                        long borderColor = selected ? accentColor : ColorUtils.copyWithAlpha(((ColorScheme) layoutComposer.consume(ColorsKt.colorSchemeLocal)).secondary, 0.1f, 0.0f, 0.0f, 0.0f, 14);
                        layoutComposer.endReplaceGroup();
                        Modifier modifierBorder = ComposeFlowUtils.backgroundColor(modifierWithBackgroundColor, borderWidth, borderColor, CornerShapes.rounded(largeSpacing));
                        layoutComposer.startReplaceGroup(-1633490746);
                        // The click handler is keyed on the handler and this item's ordinal. Each
                        // option keeps its own LambdaAction, which passes its MobileLiveTvCategoryView to
                        // onLayoutSelected.
                        boolean itemChanged = layoutComposer.changed(onLayoutSelected) | layoutComposer.changed(categoryView.ordinal());
                        Object objRememberedValue4 = layoutComposer.rememberedValue();
                        if (itemChanged || objRememberedValue4 == byteStrings) {
                            objRememberedValue4 = new LambdaAction(onLayoutSelected, 10, categoryView);
                            layoutComposer.updateRememberedValue(objRememberedValue4);
                        }
                        Function0 onItemClick = (Function0) objRememberedValue4;
                        layoutComposer.endReplaceGroup();
                        // clickable wraps the bordered, filled modifier that becomes the item
                        // column's own modifier. A tap anywhere on the card runs the remembered
                        // callback, not only a tap on the icon.
                        Modifier modifierClickable = ContentScale.clickable(modifierBorder, false, null, onItemClick, 15);
                        float itemSpacing = 8;
                        // The card content is padded by 8 and 12, then stacked from the top and
                        // centred horizontally.
                        Modifier itemPaddingModifier = BottomBar.padding(modifierClickable, itemSpacing, smallSpacing);
                        HorizontalAlignment centerHorizontally = AudioSinkModule.HorizontalCenter;
                        MeasureResult itemPolicy = RowLayoutKt.measurePolicy(Arrangement.Top, centerHorizontally, layoutComposer, 48);
                        int itemHash = layoutComposer.getCompoundKeyHash();
                        CompositionLocalMap itemLocalMap = layoutComposer.getCurrentCompositionLocalMap();
                        Modifier itemMaterialized = ComposeKey.materializeModifier(layoutComposer, itemPaddingModifier);
                        ComposeNodeCompanion.constructorField.getClass();
                        NodeFactory itemNodeFactory = ComposeNodeHolders.defaultScheme;
                        layoutComposer.startReusableNode();
                        if (layoutComposer.getInserting()) {
                            layoutComposer.createNode(itemNodeFactory);
                        } else {
                            layoutComposer.useNode();
                        }
                        PlaybackUtils.updateAndEmit(itemPolicy, layoutComposer, ComposeNodeHolders.accentStyle);
                        PlaybackUtils.updateAndEmit(itemLocalMap, layoutComposer, ComposeNodeHolders.darkStyle);
                        PlaybackUtils.emitIfInserting(layoutComposer, Integer.valueOf(itemHash), ComposeNodeHolders.neutralStyle);
                        PlaybackUtils.runEffect(layoutComposer, ComposeNodeHolders.defaultShape);
                        PlaybackUtils.updateAndEmit(itemMaterialized, layoutComposer, ComposeNodeHolders.lightStyle);
                        // The icon box is 48 square with 14-radius corners. A selected option gets
                        // shadow elevation 4 and an unselected one gets 0, and the box is clipped
                        // to the same shape after the shadow.
                        Modifier iconBoxSize = Size2.size(baseModifier, 48);
                        float shadowElevation;
                        if (selected) {
                            shadowElevation = 4;
                        } else {
                            shadowElevation = 0;
                        }
                        Modifier iconBoxModifier = ClipModifiers.clip(ShadowModifiers.shadow(iconBoxSize, shadowElevation, CornerShapes.rounded(mediumSpacing), 0L, 0L, 24), CornerShapes.rounded(mediumSpacing));
                        layoutComposer.startReplaceGroup(942793497);
                        // For an unselected option, accentColor is reassigned here to secondary at
                        // alpha 0.1. From this point it holds the icon box background, not
                        // this.color. The next iteration reads this.color again, so the change
                        // does not carry over.
                        if (!selected) {
                            accentColor = ColorUtils.copyWithAlpha(((ColorScheme) layoutComposer.consume(ColorsKt.colorSchemeLocal)).secondary, 0.1f, 0.0f, 0.0f, 0.0f, 14);
                        }
                        layoutComposer.endReplaceGroup();
                        Modifier iconBackground = MovieUiUtils.withBackgroundColor(iconBoxModifier, accentColor, backgroundShape);
                        // The box centres the icon inside the 48 square. It reuses the item's node
                        // factory and the same create-or-reuse sequence.
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AudioSinkModule.CenterAlign, false);
                        int boxHash = layoutComposer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = layoutComposer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposeKey.materializeModifier(layoutComposer, iconBackground);
                        layoutComposer.startReusableNode();
                        if (layoutComposer.getInserting()) {
                            layoutComposer.createNode(itemNodeFactory);
                        } else {
                            layoutComposer.useNode();
                        }
                        PlaybackUtils.updateAndEmit(boxPolicy, layoutComposer, ComposeNodeHolders.accentStyle);
                        PlaybackUtils.updateAndEmit(boxLocalMap, layoutComposer, ComposeNodeHolders.darkStyle);
                        ComposeUiHelpers.applyHashAndEffect(boxHash, layoutComposer, ComposeNodeHolders.neutralStyle, layoutComposer, ComposeNodeHolders.defaultShape);
                        PlaybackUtils.updateAndEmit(boxMaterialized, layoutComposer, ComposeNodeHolders.lightStyle);
                        String iconDescription = StringResources.stringResource(labelRes, layoutComposer);
                        layoutComposer.startReplaceGroup(-2010519257);
                        // A selected icon is tinted with disabledColor over the accent box, and an
                        // unselected one uses onSurface. The 24-unit icon sits centred in the
                        // 48-unit box.
                        long iconTint = selected ? ColorUtils.disabledColor : ((ColorScheme) layoutComposer.consume(ColorsKt.colorSchemeLocal)).onSurface;
                        layoutComposer.endReplaceGroup();
                        IconComposables.Icon(icon, iconDescription, Size2.size(baseModifier, 24), iconTint, layoutComposer, 384, 0);
                        // This closes the icon box. The spacer and label that follow are children
                        // of the item column, so they stack below the box.
                        layoutComposer.endNode();
                        Spacer.Spacer(layoutComposer, Size2.height(baseModifier, itemSpacing));
                        String labelText = StringResources.stringResource(labelRes, layoutComposer);
                        long labelColor;
                        // Each branch opens its own keyed replace group, and the shared
                        // endReplaceGroup closes whichever one was opened. The keys differ, so
                        // switching selection swaps one group for the other.
                        if (selected) {
                            layoutComposer.startReplaceGroup(-836973087);
                            labelColor = ((ColorScheme) layoutComposer.consume(ColorsKt.colorSchemeLocal)).secondary;
                        } else {
                            layoutComposer.startReplaceGroup(-836860774);
                            labelColor = ((ColorScheme) layoutComposer.consume(ColorsKt.colorSchemeLocal)).onSurface;
                        }
                        layoutComposer.endReplaceGroup();
                        long labelSize = InboxUtils.packInt(12);
                        // A selected label uses AnimatedValue.Tertiary weight and an unselected
                        // one uses Secondary. Both use size 12, with the colour chosen above.
                        FontWeight labelWeight = selected ? AnimatedValue.Tertiary : AnimatedValue.Secondary;
                        UnitBox unitBox = new UnitBox(3);
                        TextComposable.Text(labelText, null, labelColor, labelSize, labelWeight, null, 0L, null, unitBox, 0L, 2, false, 2, 0, null, null, layoutComposer, 3072, 3120, 120274);
                        // This closes the item column for this option before the loop moves on to
                        // the next enum entry.
                        layoutComposer.endNode();
                    }
                    // After the loop, this branch calls no endReplaceGroup for the loop's group
                    // and no endNode for the inner container or the outer column. This call with
                    // its three flags is the last step before returning.
                    BuilderAppendHelper.endRow(layoutComposer, false, true, true);
                }
                return unit;
            default:
                // Any other kind draws the theme card inside a OneUiGroupedCard scope. A weighted
                // text column on the left holds a title and the current mode's name. A 12-wide
                // spacer follows, then a container with system, light and dark options.
                DialogScope themeScope = (DialogScope) receiver;
                Composer themeComposer = (Composer) composerArg;
                int themeFlags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(themeScope, "$this$OneUiGroupedCard");
                if ((themeFlags & 17) == 16 && themeComposer.getSkipping()) {
                    themeComposer.skipToGroupEnd();
                } else {
                    // The outer row is full width, padded by 16 and 14, and centres its children
                    // vertically.
                    Modifier modifierPadding4 = BottomBar.padding(Size2.fillFraction(baseModifier, 1.0f), 16, 14);
                    VerticalAlignment centerVertically = AudioSinkModule.VerticalCenter;
                    ThemeMode themeMode = (ThemeMode) currentState;
                    Function1 onThemeSelected = (Function1) callbackTarget;
                    ColumnMeasurePolicy rowPolicy = ComposeCache.remember(Arrangement.Start, centerVertically, themeComposer, 48);
                    int rowHash2 = themeComposer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap5 = themeComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized2 = ComposeKey.materializeModifier(themeComposer, modifierPadding4);
                    ComposeNodeCompanion.constructorField.getClass();
                    NodeFactory themeNodeFactory = ComposeNodeHolders.defaultScheme;
                    themeComposer.startReusableNode();
                    if (themeComposer.getInserting()) {
                        themeComposer.createNode(themeNodeFactory);
                    } else {
                        themeComposer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(rowPolicy, themeComposer, ComposeNodeHolders.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap5, themeComposer, ComposeNodeHolders.darkStyle);
                    PlaybackUtils.emitIfInserting(themeComposer, Integer.valueOf(rowHash2), ComposeNodeHolders.neutralStyle);
                    PlaybackUtils.runEffect(themeComposer, ComposeNodeHolders.defaultShape);
                    PlaybackUtils.updateAndEmit(rowMaterialized2, themeComposer, ComposeNodeHolders.lightStyle);
                    if (1.0f <= 0.0d) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the text column take whatever width the spacer and the options
                    // container leave.
                    WeightSpec weightSpec = new WeightSpec(1.0f, true);
                    MeasureResult textColumnPolicy = RowLayoutKt.measurePolicy(Arrangement.Top, AudioSinkModule.HorizontalStart, themeComposer, 0);
                    int textColumnHash = themeComposer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap6 = themeComposer.getCurrentCompositionLocalMap();
                    Modifier textColumnMaterialized = ComposeKey.materializeModifier(themeComposer, weightSpec);
                    themeComposer.startReusableNode();
                    if (themeComposer.getInserting()) {
                        themeComposer.createNode(themeNodeFactory);
                    } else {
                        themeComposer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(textColumnPolicy, themeComposer, ComposeNodeHolders.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap6, themeComposer, ComposeNodeHolders.darkStyle);
                    ComposeUiHelpers.applyHashAndEffect(textColumnHash, themeComposer, ComposeNodeHolders.neutralStyle, themeComposer, ComposeNodeHolders.defaultShape);
                    PlaybackUtils.updateAndEmit(textColumnMaterialized, themeComposer, ComposeNodeHolders.lightStyle);
                    String quickTitle = StringResources.stringResource(R.string.settings_theme_quick_title, themeComposer);
                    CompositionLocal themeColorsLocal = ColorsKt.colorSchemeLocal;
                    // The title uses the scheme's secondary colour at size 16 with
                    // AnimatedValue.Secondary weight. A 2-unit spacer separates it from the mode
                    // name.
                    TextComposable.Text(quickTitle, null, ((ColorScheme) themeComposer.consume(themeColorsLocal)).secondary, InboxUtils.packInt(16), AnimatedValue.Secondary, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, themeComposer, 199680, 0, 131026);
                    Spacer.Spacer(themeComposer, Size2.height(baseModifier, 2));
                    // The mode name is chosen by ordinal: 0 is system, 1 is light and 2 is dark.
                    // Any other ordinal throws through ComposeErrors.noWhenBranch, so a fourth
                    // ThemeMode fails on its first composition. A null state throws a
                    // NullPointerException here, unlike kind 2.
                    int themeOrdinal = themeMode.ordinal();
                    String themeLabel;
                    if (themeOrdinal != 0) {
                        if (themeOrdinal != 1) {
                            if (themeOrdinal != 2) {
                                throw ComposeErrors.noWhenBranch(-443657062, themeComposer, false);
                            }
                            // Each branch resolves its string through stringResourceKeyed with a
                            // different group key, so the three choices never share a group slot.
                            themeLabel = ComposeUiHelpers.stringResourceKeyed(themeComposer, -443649245, R.string.settings_theme_dark, themeComposer, false);
                        } else {
                            themeLabel = ComposeUiHelpers.stringResourceKeyed(themeComposer, -443652188, R.string.settings_theme_light, themeComposer, false);
                        }
                    } else {
                        themeLabel = ComposeUiHelpers.stringResourceKeyed(themeComposer, -443655195, R.string.settings_theme_system, themeComposer, false);
                    }
                    TextComposable.Text(themeLabel, null, ((ColorScheme) themeComposer.consume(themeColorsLocal)).onSurface, InboxUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, themeComposer, 3072, 0, 131058);
                    // This closes the text column. The spacer and the options container that
                    // follow are siblings inside the outer row.
                    themeComposer.endNode();
                    Spacer.Spacer(themeComposer, Size2.width(baseModifier, 12));
                    // The options container spaces its children 8 apart with start alignment and
                    // uses the bare Modifier, without padding or size.
                    ColumnMeasurePolicy optionsPolicy = ComposeCache.remember(Arrangement.spacedBy(8), AudioSinkModule.BiasStart, themeComposer, 6);
                    int optionsHash = themeComposer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap7 = themeComposer.getCurrentCompositionLocalMap();
                    Modifier optionsMaterialized = ComposeKey.materializeModifier(themeComposer, baseModifier);
                    themeComposer.startReusableNode();
                    if (themeComposer.getInserting()) {
                        themeComposer.createNode(themeNodeFactory);
                    } else {
                        themeComposer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(optionsPolicy, themeComposer, ComposeNodeHolders.accentStyle);
                    PlaybackUtils.updateAndEmit(currentCompositionLocalMap7, themeComposer, ComposeNodeHolders.darkStyle);
                    ComposeUiHelpers.applyHashAndEffect(optionsHash, themeComposer, ComposeNodeHolders.neutralStyle, themeComposer, ComposeNodeHolders.defaultShape);
                    PlaybackUtils.updateAndEmit(optionsMaterialized, themeComposer, ComposeNodeHolders.lightStyle);
                    String systemLabel = StringResources.stringResource(R.string.settings_theme_system, themeComposer);
                    // The system option compares the state with ThemeMode.SYSTEM by identity. It
                    // passes null for the icon and "A" in the next argument, where the light and
                    // dark options pass an icon and null.
                    boolean isSystem = themeMode == ThemeMode.SYSTEM;
                    themeComposer.startReplaceGroup(5004770);
                    // All three option callbacks are keyed only on onThemeSelected. They differ
                    // only in the first number given to ThemeCallback: 7, 8 and 9, paired here
                    // with system, light and dark.
                    boolean systemChanged = themeComposer.changed(onThemeSelected);
                    Object objRememberedValue5 = themeComposer.rememberedValue();
                    if (systemChanged || objRememberedValue5 == byteStrings) {
                        objRememberedValue5 = new ThemeCallback(7, onThemeSelected);
                        themeComposer.updateRememberedValue(objRememberedValue5);
                    }
                    ClickHandler onSystemClick = (ClickHandler) objRememberedValue5;
                    themeComposer.endReplaceGroup();
                    long accentColor = this.color;
                    ThemeOptions.ThemeOption(systemLabel, isSystem, accentColor, onSystemClick, null, "A", themeComposer, 196608, 16);
                    // The light icon is built once and stored in LightModeIcons.cachedIcon, like
                    // the option icons of kind 2.
                    ImageVector lightIcon = LightModeIcons.cachedIcon;
                    if (lightIcon == null) {
                        ImageVectorBuilder lightBuilder = new ImageVectorBuilder("Filled.LightMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = PathConstants.DEFAULT_FILL;
                        SolidColorBrush solidColorBrush4 = new SolidColorBrush(ColorUtils.black);
                        // Trace of the first subpath: from (12,7) it curves to (7,12), then to
                        // (12,17), then to (17,12) and back to (12,7). The result is a closed ring
                        // of radius 5 around (12,12). The later subpaths draw rounded bars around
                        // it.
                        PathBuilder pathBuilder4 = BuilderAppendHelper.newPath(12.0f, 7.0f);
                        pathBuilder4.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder4.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder4.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder4.reflectiveCurveTo(14.76f, 7.0f, 12.0f, 7.0f);
                        pathBuilder4.lineTo(12.0f, 7.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(2.0f, 13.0f);
                        pathBuilder4.lineToRelative(2.0f, 0.0f);
                        pathBuilder4.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder4.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder4.lineToRelative(-2.0f, 0.0f);
                        pathBuilder4.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveTo(1.45f, 13.0f, 2.0f, 13.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(20.0f, 13.0f);
                        pathBuilder4.lineToRelative(2.0f, 0.0f);
                        pathBuilder4.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder4.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder4.lineToRelative(-2.0f, 0.0f);
                        pathBuilder4.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveTo(19.45f, 13.0f, 20.0f, 13.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(11.0f, 2.0f);
                        pathBuilder4.verticalLineToRelative(2.0f);
                        pathBuilder4.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder4.verticalLineTo(2.0f);
                        pathBuilder4.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder4.reflectiveCurveTo(11.0f, 1.45f, 11.0f, 2.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(11.0f, 20.0f);
                        pathBuilder4.verticalLineToRelative(2.0f);
                        pathBuilder4.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder4.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder4.verticalLineToRelative(-2.0f);
                        pathBuilder4.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder4.curveTo(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(5.99f, 4.58f);
                        pathBuilder4.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        pathBuilder4.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        pathBuilder4.lineToRelative(1.06f, 1.06f);
                        pathBuilder4.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                        pathBuilder4.reflectiveCurveToRelative(0.39f, -1.03f, 0.0f, -1.41f);
                        pathBuilder4.lineTo(5.99f, 4.58f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(18.36f, 16.95f);
                        pathBuilder4.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        pathBuilder4.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        pathBuilder4.lineToRelative(1.06f, 1.06f);
                        pathBuilder4.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                        pathBuilder4.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        pathBuilder4.lineTo(18.36f, 16.95f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(19.42f, 5.99f);
                        pathBuilder4.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        pathBuilder4.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        pathBuilder4.lineToRelative(-1.06f, 1.06f);
                        pathBuilder4.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        pathBuilder4.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f);
                        pathBuilder4.lineTo(19.42f, 5.99f);
                        pathBuilder4.close();
                        pathBuilder4.moveTo(7.05f, 18.36f);
                        pathBuilder4.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                        pathBuilder4.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                        pathBuilder4.lineToRelative(-1.06f, 1.06f);
                        pathBuilder4.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                        pathBuilder4.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f);
                        pathBuilder4.lineTo(7.05f, 18.36f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(lightBuilder, pathBuilder4.nodes, 0, solidColorBrush4);
                        lightIcon = lightBuilder.build();
                        LightModeIcons.cachedIcon = lightIcon;
                    }
                    String lightLabel = StringResources.stringResource(R.string.settings_theme_light, themeComposer);
                    boolean isLight = themeMode == ThemeMode.LIGHT;
                    themeComposer.startReplaceGroup(5004770);
                    boolean lightChanged = themeComposer.changed(onThemeSelected);
                    Object objRememberedValue6 = themeComposer.rememberedValue();
                    if (lightChanged || objRememberedValue6 == byteStrings) {
                        objRememberedValue6 = new ThemeCallback(8, onThemeSelected);
                        themeComposer.updateRememberedValue(objRememberedValue6);
                    }
                    ClickHandler onLightClick = (ClickHandler) objRememberedValue6;
                    themeComposer.endReplaceGroup();
                    ThemeOptions.ThemeOption(lightLabel, isLight, accentColor, onLightClick, lightIcon, null, themeComposer, 0, 32);
                    // The dark icon comes from EpisodeComposables.darkModeIcon() rather than being
                    // built inline here.
                    ImageVector darkIcon = EpisodeComposables.darkModeIcon();
                    String darkLabel = StringResources.stringResource(R.string.settings_theme_dark, themeComposer);
                    boolean isDark = themeMode == ThemeMode.DARK;
                    themeComposer.startReplaceGroup(5004770);
                    boolean darkChanged = themeComposer.changed(onThemeSelected);
                    Object objRememberedValue7 = themeComposer.rememberedValue();
                    if (darkChanged || objRememberedValue7 == byteStrings) {
                        objRememberedValue7 = new ThemeCallback(9, onThemeSelected);
                        themeComposer.updateRememberedValue(objRememberedValue7);
                    }
                    ClickHandler onDarkClick = (ClickHandler) objRememberedValue7;
                    themeComposer.endReplaceGroup();
                    ThemeOptions.ThemeOption(darkLabel, isDark, accentColor, onDarkClick, darkIcon, null, themeComposer, 0, 32);
                    // The two endNode calls close the options container and then the outer row, in
                    // reverse order of opening. The text column was already closed earlier.
                    themeComposer.endNode();
                    themeComposer.endNode();
                }
                return unit;
        }
    }
}
