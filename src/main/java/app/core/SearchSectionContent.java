/*
 * Composes one search layout inside a BoxWithConstraints: a full-width row holding an animated
 * first panel, an animated secondary panel, an optional side column of suggestions, and a weighted
 * main column with a focus header and the results pane. The constructor only stores state holders,
 * focus targets and callbacks. invoke reads them on each composition to size the row, decide which
 * panels show, and pick the results grid's column count from the width left over. Callbacks handed
 * to children are kept in the composer's remembered slots and rebuilt only when the inputs they
 * are keyed on change. Every startNode and startReplaceGroup is closed within the same call,
 * keeping the slot table's nesting balanced.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import app.core.searchsection.Alignments;
import app.core.searchsection.AnimationSpecs;
import app.core.searchsection.ComposableBlock;
import app.core.searchsection.ComposableLambdas;
import app.core.searchsection.DpValue;
import app.core.searchsection.DurationSpec;
import app.core.searchsection.FocusRequesterTarget;
import app.core.searchsection.MutableValue;
import app.core.searchsection.Paddings;
import app.core.searchsection.Palette;
import app.core.searchsection.RowLayout;
import app.core.searchsection.Size2;
import app.core.searchsection.TextWeight;
import app.core.searchsection.Texts;
import app.core.searchsection.UiModifier;
import app.core.searchsection.UiNode;
import app.core.searchsection.ValueHolder;

/**
 * Implements a three-argument lambda so it can be called as the BoxWithConstraints content; it
 * returns NoResult.INSTANCE on every path.
 */
public final class SearchSectionContent implements Lambda3 {
    /**
     * When true, the first panel takes SearchScreenKt.panelWidth out of the row width and is
     * animated in.
     */
    public final boolean firstPanelVisible;
    public final boolean secondaryPanelEnabled;
    /**
     * Read on each composition. The secondary panel shows and reserves width only when this is
     * true and secondaryPanelEnabled is also true.
     */
    public final MutableValue secondaryPanelOpen;
    /**
     * Holds a DpValue. It is always subtracted from the width left for results, and a value above
     * zero also becomes the side column's width.
     */
    public final ValueHolder sidebarWidth;
    public final FocusRequesterTarget firstPanelFocus;
    public final Lambda0 onFirstPanelAction;
    public final Lambda0 onFirstPanelSelect;
    public final TaskScope scope;
    public final MutableValue focusTarget;
    public final FocusRequesterTarget suggestionsFocus;
    public final FocusRequesterTarget resultsFocus;
    public final String secondaryTitle;
    public final FocusRequesterTarget secondaryPanelFocus;
    public final Lambda1 onSecondarySelect;
    public final Lambda0 onSecondaryAction;
    public final Lambda0 onSecondaryBack;
    public final Lambda0 onOpenItem;
    public final MutableValue lastFocus;
    /**
     * When true, the side column is composed even at zero stored width, using fallbackColumnWidth.
     */
    public final MutableValue sidebarExpanded;
    public final boolean showSuggestions;
    public final List suggestions;
    public final Lambda1 onSuggestionSelected;
    public final Lambda0 onSuggestionsBack;
    public final MutableValue selectedSuggestion;
    public final FocusRequesterTarget headerFocus;
    public final boolean loading;
    public final SearchUiState uiState;
    public final String emptyMessage;
    public final boolean hasResults;
    public final List results;
    public final List categories;
    public final Lambda0 onResultAction;
    public final boolean keyboardVisible;
    public final Lambda2 onItemEvent;
    public final Lambda1 onDismiss;
    public final MutableValue gridState;
    public final LongValueHolder scrollOffset;
    public final IntValueHolder selectedIndex;
    public final MutableValue resultFocus;
    public final MutableValue pendingFocus;

    public SearchSectionContent(boolean firstPanelVisible, boolean secondaryPanelEnabled,
            MutableValue secondaryPanelOpen, ValueHolder sidebarWidth, FocusRequesterTarget firstPanelFocus,
            Lambda0 onFirstPanelAction, Lambda0 onFirstPanelSelect, TaskScope scope, MutableValue focusTarget,
            FocusRequesterTarget suggestionsFocus, FocusRequesterTarget resultsFocus, String secondaryTitle,
            FocusRequesterTarget secondaryPanelFocus, Lambda1 onSecondarySelect, Lambda0 onSecondaryAction,
            Lambda0 onSecondaryBack, Lambda0 onOpenItem, MutableValue lastFocus, MutableValue sidebarExpanded,
            boolean showSuggestions, List suggestions, Lambda1 onSuggestionSelected, Lambda0 onSuggestionsBack,
            MutableValue selectedSuggestion, FocusRequesterTarget headerFocus, boolean loading,
            SearchUiState uiState, String emptyMessage, boolean hasResults, List results, List categories,
            Lambda0 onResultAction, boolean keyboardVisible, Lambda2 onItemEvent, Lambda1 onDismiss,
            MutableValue gridState, LongValueHolder scrollOffset, IntValueHolder selectedIndex,
            MutableValue resultFocus, MutableValue pendingFocus) {
        this.firstPanelVisible = firstPanelVisible;
        this.secondaryPanelEnabled = secondaryPanelEnabled;
        this.secondaryPanelOpen = secondaryPanelOpen;
        this.sidebarWidth = sidebarWidth;
        this.firstPanelFocus = firstPanelFocus;
        this.onFirstPanelAction = onFirstPanelAction;
        this.onFirstPanelSelect = onFirstPanelSelect;
        this.scope = scope;
        this.focusTarget = focusTarget;
        this.suggestionsFocus = suggestionsFocus;
        this.resultsFocus = resultsFocus;
        this.secondaryTitle = secondaryTitle;
        this.secondaryPanelFocus = secondaryPanelFocus;
        this.onSecondarySelect = onSecondarySelect;
        this.onSecondaryAction = onSecondaryAction;
        this.onSecondaryBack = onSecondaryBack;
        this.onOpenItem = onOpenItem;
        this.lastFocus = lastFocus;
        this.sidebarExpanded = sidebarExpanded;
        this.showSuggestions = showSuggestions;
        this.suggestions = suggestions;
        this.onSuggestionSelected = onSuggestionSelected;
        this.onSuggestionsBack = onSuggestionsBack;
        this.selectedSuggestion = selectedSuggestion;
        this.headerFocus = headerFocus;
        this.loading = loading;
        this.uiState = uiState;
        this.emptyMessage = emptyMessage;
        this.hasResults = hasResults;
        this.results = results;
        this.categories = categories;
        this.onResultAction = onResultAction;
        this.keyboardVisible = keyboardVisible;
        this.onItemEvent = onItemEvent;
        this.onDismiss = onDismiss;
        this.gridState = gridState;
        this.scrollOffset = scrollOffset;
        this.selectedIndex = selectedIndex;
        this.resultFocus = resultFocus;
        this.pendingFocus = pendingFocus;
    }

    /**
     * Arguments arrive untyped: the BoxWithConstraints scope, the Composer and the changed-flags
     * integer. The cast of o3 to Number throws if anything else is passed.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        ConstraintsBoxScope boxScope = (ConstraintsBoxScope) o1;
        Composer composer = (Composer) o2;
        int changedFlags = ((Number) o3).intValue();
        HorizontalAlignment columnAlignment = Alignments.columnAlignment;
        NullChecks.checkParameter(boxScope, "$this$BoxWithConstraints");
        // If bits 1 and 2 of the flags are clear, the composer is asked about the scope, and 4
        // (changed) or 2 (not changed) is ORed in. The masked value equals 18 only when bit 1 is
        // set, bit 4 is set and bit 0 is clear; with the composer also skipping, the body is
        // skipped. Example: flags 16 with an unchanged scope become 18 and can skip, while flags
        // 20 mask to 16 and never skip.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(boxScope) ? 4 : 2) : changedFlags) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each reserved panel is subtracted from maxWidth, then sectionSpacing twice; a hidden
            // panel contributes 0.
            float firstPanelSpace = this.firstPanelVisible ? SearchScreenKt.panelWidth : 0;
            ValueHolder secondaryOpen = this.secondaryPanelOpen;
            boolean secondaryEnabled = this.secondaryPanelEnabled;
            float secondaryPanelSpace = secondaryEnabled && ((Boolean) secondaryOpen.getValue()).booleanValue()
                    ? SearchScreenKt.secondaryPanelWidth : 0;
            ValueHolder sidebarWidthState = this.sidebarWidth;
            float sidebarSpace = ((DpValue) sidebarWidthState.getValue()).value;
            float remainingWidth = boxScope.maxWidth() - firstPanelSpace - secondaryPanelSpace - sidebarSpace;
            float spacing = SearchScreenKt.sectionSpacing;
            // Example: a contentWidth of 600 fails the 720 test and passes 560, giving 4 columns.
            // 720 or more gives 5, and anything under 560, including a negative width, gives 3.
            float contentWidth = remainingWidth - 2 * spacing;
            // Column count grows with the width left for the results grid
            int columns = DpValue.compare(contentWidth, 720) >= 0 ? 5 : DpValue.compare(contentWidth, 560) >= 0 ? 4 : 3;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier rowModifier = Size2.fillMaxWidth(base, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.horizontalStart, Alignments.rowAlignment,
                    composer, 0);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts and are written into it right after.
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeCompanion.factory;
            // Starts the row node. On first composition (inserting) a node is created from the
            // factory; otherwise the existing node is reused. This node is ended by the last
            // endNode in the method, after the main column.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = UiNodeCompanion.measurePolicySetter;
            // Setters run in a fixed order: measure policy, composition locals, key hash followed
            // by keyHashAction, then the modifier.
            NodeUpdater.set(rowPolicy, composer, measurePolicySetter);
            NodeSetter localsSetter = UiNodeCompanion.localsSetter;
            NodeUpdater.set(rowLocals, composer, localsSetter);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter keyHashSetter = UiNodeCompanion.keyHashSetter;
            NodeUpdater.setHash(composer, rowKeyHashValue, keyHashSetter);
            NodeAction keyHashAction = UiNodeCompanion.keyHashAction;
            NodeUpdater.run(composer, keyHashAction);
            NodeSetter modifierSetter = UiNodeCompanion.modifierSetter;
            NodeUpdater.set(rowMaterialized, composer, modifierSetter);
            // All slide and fade effects in this method use the same tween of 260 with no delay.
            DurationSpec firstEnterSpec = AnimationSpecs.tween(260, 0, null, 6);
            composer.startReplaceGroup(1849434622);
            // On first composition the slot holds ComposeSentinels.EMPTY, so the offset lambda is
            // created once and the same instance is returned afterwards. Nothing is keyed here, so
            // it is never rebuilt.
            Object firstEnterOffsetValue = composer.rememberedValue();
            Object empty = ComposeSentinels.EMPTY;
            if (firstEnterOffsetValue == empty) {
                firstEnterOffsetValue = new SearchLambdas(14);
                composer.updateRememberedValue(firstEnterOffsetValue);
            }
            Lambda1 firstEnterOffset = (Lambda1) firstEnterOffsetValue;
            composer.endReplaceGroup();
            // The panel enters by sliding with the remembered offset lambda combined with a fade,
            // and leaves the same way using the exit counterparts.
            EnterEffect firstEnter = Transitions.slideIn(firstEnterSpec, firstEnterOffset)
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(260, 0, null, 6), 2));
            DurationSpec firstExitSpec = AnimationSpecs.tween(260, 0, null, 6);
            composer.startReplaceGroup(1849434622);
            Object firstExitOffsetValue = composer.rememberedValue();
            if (firstExitOffsetValue == empty) {
                firstExitOffsetValue = new SearchLambdas(16);
                composer.updateRememberedValue(firstExitOffsetValue);
            }
            Lambda1 firstExitOffset = (Lambda1) firstExitOffsetValue;
            composer.endReplaceGroup();
            ExitEffect firstExit = Transitions.slideOut(firstExitSpec, firstExitOffset)
                    .plus(Transitions.fadeOut(AnimationSpecs.tween(260, 0, null, 6), 2));
            FocusRequesterTarget firstFocus = this.firstPanelFocus;
            Lambda0 firstAction = this.onFirstPanelAction;
            Lambda0 firstSelect = this.onFirstPanelSelect;
            TaskScope taskScope = scope;
            MutableValue focusTargetState = focusTarget;
            FocusRequesterTarget suggestionsFocusTarget = suggestionsFocus;
            FocusRequesterTarget resultsFocusTarget = resultsFocus;
            ComposableBlock firstContent = ComposableLambdas.remember(546807443,
                    new FirstPanelContent(firstFocus, firstAction, firstSelect, taskScope, focusTargetState,
                            suggestionsFocusTarget, resultsFocusTarget, 0),
                    composer);
            // Visibility follows firstPanelVisible, the same flag that decided whether panelWidth
            // was reserved above.
            AnimatedVisibilities.show(this.firstPanelVisible, null, firstEnter, firstExit, null, firstContent, composer,
                    1600518);
            // Same condition as secondaryPanelSpace, so the panel is shown in exactly the
            // compositions where its width is reserved.
            boolean secondaryVisible = secondaryEnabled && (Boolean) secondaryOpen.getValue();
            DurationSpec secondaryEnterSpec = AnimationSpecs.tween(260, 0, null, 6);
            composer.startReplaceGroup(1849434622);
            Object secondaryEnterOffsetValue = composer.rememberedValue();
            if (secondaryEnterOffsetValue == empty) {
                secondaryEnterOffsetValue = new SearchLambdas(17);
                composer.updateRememberedValue(secondaryEnterOffsetValue);
            }
            Lambda1 secondaryEnterOffset = (Lambda1) secondaryEnterOffsetValue;
            composer.endReplaceGroup();
            EnterEffect secondaryEnter = Transitions.slideIn(secondaryEnterSpec, secondaryEnterOffset)
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(260, 0, null, 6), 2));
            DurationSpec secondaryExitSpec = AnimationSpecs.tween(260, 0, null, 6);
            composer.startReplaceGroup(1849434622);
            Object secondaryExitOffsetValue = composer.rememberedValue();
            if (secondaryExitOffsetValue == empty) {
                secondaryExitOffsetValue = new SearchLambdas(18);
                composer.updateRememberedValue(secondaryExitOffsetValue);
            }
            Lambda1 secondaryExitOffset = (Lambda1) secondaryExitOffsetValue;
            composer.endReplaceGroup();
            ExitEffect secondaryExit = Transitions.slideOut(secondaryExitSpec, secondaryExitOffset)
                    .plus(Transitions.fadeOut(AnimationSpecs.tween(260, 0, null, 6), 2));
            String title = secondaryTitle;
            FocusRequesterTarget secondaryFocus = secondaryPanelFocus;
            Lambda1 secondarySelect = onSecondarySelect;
            Lambda0 secondaryAction = onSecondaryAction;
            Lambda0 secondaryBack = onSecondaryBack;
            Lambda0 openItem = onOpenItem;
            MutableValue lastFocusState = lastFocus;
            AnimatedVisibilities.show(secondaryVisible, null, secondaryEnter, secondaryExit, null,
                    ComposableLambdas.remember(-694469238, new SecondaryPanelContent(title, secondaryFocus,
                            secondarySelect, secondaryAction, secondaryBack, openItem, lastFocusState), composer),
                    composer, 1600518);
            // This replace group wraps the optional side column, so its slots are inserted or
            // dropped as a unit when the column appears or disappears.
            composer.startReplaceGroup(1585584205);
            float currentSidebarWidth = ((DpValue) sidebarWidthState.getValue()).value;
            float columnWidth = 0;
            int widthComparison = DpValue.compare(currentSidebarWidth, columnWidth);
            ValueHolder expandedState = sidebarExpanded;
            MutableValue selectedSuggestionState = selectedSuggestion;
            // The side column is composed when the stored sidebar width is above zero or when
            // sidebarExpanded is true.
            if (widthComparison > 0 || (Boolean) expandedState.getValue()) {
                // A positive stored width wins; otherwise the expanded flag selects
                // fallbackColumnWidth. Example: stored 0 with expanded true gives
                // fallbackColumnWidth, while stored 280 gives 280 whatever the flag says.
                if (DpValue.compare(((DpValue) sidebarWidthState.getValue()).value, columnWidth) > 0) {
                    columnWidth = ((DpValue) sidebarWidthState.getValue()).value;
                } else if ((Boolean) expandedState.getValue()) {
                    columnWidth = SearchScreenKt.fallbackColumnWidth;
                }
                UiModifier sideColumnModifier = Paddings.pad(Size2.fillMaxHeight(Size2.width(base, columnWidth), 1.0F),
                        0.0F, 4, spacing, 24, 1);
                ColumnMeasurePolicy sideColumnPolicy = ColumnLayout.measurePolicy(Arrangements.verticalTop,
                        columnAlignment, composer, 0);
                int sideColumnKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap sideColumnLocals = composer.getCurrentCompositionLocalMap();
                UiModifier sideColumnMaterialized = ModifierMaterializer.materialize(composer, sideColumnModifier);
                // Side column node. It is closed by the endNode inside this branch, so it exists
                // only while the branch runs.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(sideColumnPolicy, composer, measurePolicySetter);
                NodeUpdater.set(sideColumnLocals, composer, localsSetter);
                // CompositionHelpers.updateHash stands in for the separate setHash and run calls
                // used for the row.
                CompositionHelpers.updateHash(sideColumnKeyHash, composer, keyHashSetter, composer, keyHashAction);
                NodeUpdater.set(sideColumnMaterialized, composer, modifierSetter);
                composer.startReplaceGroup(-151565591);
                // Kept in its own replace group so the heading, spacer and letter grid come and go
                // together with showSuggestions.
                if (showSuggestions) {
                    // The heading uses the search_suggested string resource at 20 sp with the
                    // heading weight, followed by a 12-high spacer.
                    String heading = StringResources.get(com.velranix.app.R.string.search_suggested, composer);
                    long headingSize = SharedUtils.sp(20);
                    TextWeight headingWeight = TextWeight.heading;
                    Texts.text(heading, null, Palette.textColor, headingSize, headingWeight, null, 0L, null, 0L, 0, false,
                            1, 0, null, null, composer, 200064, 3072, 122834);
                    Spacers.spacer(composer, Size2.height(base, 12));
                    composer.startReplaceGroup(-1224400529);
                    // Uses non-short-circuit |, so every changed call runs. Each call records its
                    // argument in the composer's slots, and skipping one would shift the slots
                    // read by later calls.
                    boolean clickInputsChanged = composer.changedInstance(taskScope) | composer.changed(secondaryFocus)
                            | composer.changed(firstSelect);
                    Object clickValue = composer.rememberedValue();
                    if (clickInputsChanged || clickValue == empty) {
                        clickValue = new SuggestionClickHandler(secondaryFocus, firstSelect, focusTargetState,
                                taskScope, 0);
                        composer.updateRememberedValue(clickValue);
                    }
                    Lambda0 suggestionClick = (Lambda0) clickValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean openItemChanged = composer.changed(openItem);
                    Object openValue = composer.rememberedValue();
                    if (openItemChanged || openValue == empty) {
                        // Built with 1 and onOpenItem, and rebuilt whenever onOpenItem changes.
                        openValue = new ForwardingCallback(1, openItem);
                        composer.updateRememberedValue(openValue);
                    }
                    Lambda0 suggestionOpen = (Lambda0) openValue;
                    // The value from GroupHelpers.nextGroupValue is handled like a remembered
                    // value: the StateSetter writing selectedSuggestion is created only when it is
                    // EMPTY and never rebuilt.
                    Object selectValue = GroupHelpers.nextGroupValue(5004770, composer, false);
                    if (selectValue == empty) {
                        selectValue = new StateSetter(12, selectedSuggestionState);
                        composer.updateRememberedValue(selectValue);
                    }
                    Lambda1 suggestionSelect = (Lambda1) selectValue;
                    composer.endReplaceGroup();
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 makes the letter grid share the column's remaining height
                    // after the heading and spacer.
                    UiModifier suggestionsModifier = Size2.fillMaxSize(new WeightModifier(1.0F, true), 1.0F);
                    SearchScreenKt.letterGrid(suggestions, suggestionsFocusTarget, onSuggestionSelected,
                            suggestionClick, onSuggestionsBack, suggestionOpen, suggestionSelect, suggestionsModifier,
                            composer, 1572912);
                }
                composer.endReplaceGroup();
                // Closes the side column node. It sits inside the if, so it pairs only with that
                // branch's startNode.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Weighted 1 in the row, so the main column takes whatever width the panels and side
            // column leave.
            UiModifier mainColumnModifier = Paddings.pad(Size2.fillMaxHeight(Weights.weighted(1.0F), 1.0F), 0.0F, 4,
                    40, 24, 1);
            ColumnMeasurePolicy mainColumnPolicy = ColumnLayout.measurePolicy(Arrangements.verticalTop,
                    columnAlignment, composer, 0);
            int mainColumnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap mainColumnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier mainColumnMaterialized = ModifierMaterializer.materialize(composer, mainColumnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(mainColumnPolicy, composer, measurePolicySetter);
            NodeUpdater.set(mainColumnLocals, composer, localsSetter);
            CompositionHelpers.updateHash(mainColumnKeyHash, composer, keyHashSetter, composer, keyHashAction);
            NodeUpdater.set(mainColumnMaterialized, composer, modifierSetter);
            // A size-1 focusable box carrying headerFocus gives that focus requester a node placed
            // before the results pane in the column.
            UiModifier headerModifier = Focusables.focusable(FocusModifiers.focusRequester(Size2.size(base, 1),
                    headerFocus), null, 3);
            composer.startReplaceGroup(1849434622);
            Object headerBlockValue = composer.rememberedValue();
            if (headerBlockValue == empty) {
                headerBlockValue = new SearchLambdas(15);
                composer.updateRememberedValue(headerBlockValue);
            }
            Lambda1 headerBlock = (Lambda1) headerBlockValue;
            composer.endReplaceGroup();
            Boxes.box(ModifierBlocks.attach(headerModifier, headerBlock), composer, 0);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            UiModifier resultsModifier = Size2.fillMaxSize(new WeightModifier(1.0F, true), 1.0F);
            // Passed to resultsPane separately from the column count, which already accounts for
            // the secondary panel's width.
            boolean secondaryIsOpen = (Boolean) secondaryOpen.getValue();
            composer.startReplaceGroup(5004770);
            Object gridValue = composer.rememberedValue();
            if (gridValue == empty) {
                MutableValue gridStateValue = this.gridState;
                gridValue = new StateSetter(13, gridStateValue);
                composer.updateRememberedValue(gridValue);
            }
            Lambda1 gridSetter = (Lambda1) gridValue;
            composer.endReplaceGroup();
            // Scroll offset, query text and selected index are read once per composition and
            // passed on as plain values.
            long offset = scrollOffset.longValue();
            SearchUiState state = uiState;
            String queryText = state.queryText;
            int index = selectedIndex.intValue();
            composer.startReplaceGroup(-1633490746);
            Lambda0 resultAction = onResultAction;
            // Rebuilt whenever onResultAction changes. The resultFocus holder it receives is taken
            // from the field at creation time.
            boolean resultActionChanged = composer.changed(resultAction);
            Object resultClickValue = composer.rememberedValue();
            if (resultActionChanged || resultClickValue == empty) {
                MutableValue resultFocusState = this.resultFocus;
                resultClickValue = new ResultClickHandler(resultAction, resultFocusState, 0);
                composer.updateRememberedValue(resultClickValue);
            }
            Lambda0 resultClick = (Lambda0) resultClickValue;
            Object pendingValue = GroupHelpers.nextGroupValue(5004770, composer, false);
            if (pendingValue == empty) {
                MutableValue pendingFocusState = this.pendingFocus;
                pendingValue = new StateSetter(14, pendingFocusState);
                composer.updateRememberedValue(pendingValue);
            }
            Lambda1 pendingSetter = (Lambda1) pendingValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean keyboardShown = keyboardVisible;
            // The same non-short-circuit | as above, keyed on keyboardVisible, the task scope, the
            // secondary focus target and onFirstPanelAction.
            boolean queryInputsChanged = composer.changed(keyboardShown) | composer.changedInstance(taskScope)
                    | composer.changed(secondaryFocus) | composer.changed(firstAction);
            Object queryValue = composer.rememberedValue();
            if (queryInputsChanged || queryValue == empty) {
                queryValue = new QueryActionHandler(keyboardShown, suggestionsFocusTarget, secondaryFocus, firstAction,
                        focusTargetState, taskScope);
                composer.updateRememberedValue(queryValue);
            }
            Lambda0 queryAction = (Lambda0) queryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean openChanged = composer.changed(openItem);
            Object resultOpenValue = composer.rememberedValue();
            if (openChanged || resultOpenValue == empty) {
                resultOpenValue = new ForwardingCallback(2, openItem);
                composer.updateRememberedValue(resultOpenValue);
            }
            Lambda0 resultOpen = (Lambda0) resultOpenValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The focus handler is keyed only on the task scope; its three state holders come from
            // the constructor fields.
            boolean scopeChanged = composer.changedInstance(taskScope);
            Object focusValue = composer.rememberedValue();
            if (scopeChanged || focusValue == empty) {
                focusValue = new FocusActionHandler(taskScope, lastFocusState, selectedSuggestionState,
                        focusTargetState, 0);
                composer.updateRememberedValue(focusValue);
            }
            Lambda0 focusAction = (Lambda0) focusValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            Lambda2 itemEvent = this.onItemEvent;
            boolean itemEventChanged = composer.changed(itemEvent);
            Object itemValue = composer.rememberedValue();
            if (itemEventChanged || itemValue == empty) {
                itemValue = new ItemActionHandler(0, itemEvent);
                composer.updateRememberedValue(itemValue);
            }
            Lambda1 itemAction = (Lambda1) itemValue;
            composer.endReplaceGroup();
            // The column count from the width calculation, the secondary panel state and all the
            // remembered callbacks meet here.
            SearchScreenKt.resultsPane(resultsModifier, loading, state, emptyMessage, hasResults, results, categories,
                    columns, secondaryIsOpen, resultsFocusTarget, gridSetter, offset, queryText, index, resultClick,
                    pendingSetter, queryAction, resultOpen, focusAction, itemAction, onDismiss, composer, 512);
            // Ends the main column node, then the row node started before the panels; this order
            // must mirror the two startNode calls.
            composer.endNode();
            composer.endNode();
        }
        // Returned both when the body is skipped and when it runs.
        return NoResult.INSTANCE;
    }
}
