/*
 * Builds a TV search screen in Compose and the pieces it is drawn from. searchScreen keeps the
 * screen-wide state: mode, focus flags, index states and FocusRequesters. It derives visibility
 * flags from that state, launches the focus-routing effects and hands everything to
 * SearchScreenContent. keyboardPanel, keyboardKey, searchKeyButton, letterGrid, actionBar and
 * backButtonRow draw the on-screen keyboard and its controls, while searchContentArea chooses
 * between a spinner, a prompt, a no-results message and a results grid. Each composable compares
 * its parameters into dirty bit fields, skips when all are unchanged, reads remembered slots in a
 * fixed order, and registers a restart lambda that calls it again with the same arguments.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.tv.material3.ClickableSurfaceShape;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceBorder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.velranix.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members: layout constants, the fixed key layout, and composables that take a
 * Composer plus changed (and sometimes default) bit fields as their trailing parameters.
 */
public abstract class SearchScreenKt {
    public static final float panelWidth;
    public static final float panelHeight;
    public static final float keySize;
    public static final float keyGap;
    /**
     * Six rows of six keys, the 26 letters followed by the ten digits. keyboardPanel sizes its
     * FocusRequester grid from this list and works out each key's neighbours from row and column
     * positions, clamping the column when it moves to a shorter row, so the rows do not have to be
     * the same length.
     */
    public static final List keyRows;
    /**
     * Focus accent shared by keyboardKey, searchKeyButton, backButtonRow and actionBar as their
     * focused container colour and border colour.
     */
    public static final long backgroundColor;

    static {
        panelWidth = 248;
        panelHeight = 176;
        keySize = 36;
        keyGap = 20;
        // Built once in the static initializer; the shown code only reads it, by position and by
        // lastIndex.
        keyRows = ListUtils.listOf(new List[]{ListUtils.listOf(new String[]{"a", "b", "c", "d", "e", "f"}),
                ListUtils.listOf(new String[]{"g", "h", "i", "j", "k", "l"}),
                ListUtils.listOf(new String[]{"m", "n", "o", "p", "q", "r"}),
                ListUtils.listOf(new String[]{"s", "t", "u", "v", "w", "x"}),
                ListUtils.listOf(new String[]{"y", "z", "1", "2", "3", "4"}),
                ListUtils.listOf(new String[]{"5", "6", "7", "8", "9", "0"})});
        // Must be assigned before any composable here runs, since the key, button and bar styles
        // read it on every composition.
        backgroundColor = Colors.highlight;
        Colors.copy(backgroundColor, 0.08F, 0.0F, 0.0F, 0.0F, 14);
    }

    /**
     * Root composable of the search screen. It turns the caller's content type, UI state, query
     * and suggestions into derived flags (suggestion panel shown, back button shown, results
     * present). It keeps a set of remembered MutableStates, index states and FocusRequesters that
     * the remembered actions, the launched effects and SearchScreenContent all share. The effects
     * move focus between keyboard, suggestions, clear button and results as that shared state
     * changes, and the whole layout is drawn by SearchScreenContent inside a single box.
     */
    public static final void searchScreen(ContentType contentType, SearchUiState uiState, String query, List suggestions,
            FocusRequester keyboardFocusRequester, Function1 onSearchAction, int selectedIndex,
            Function1 onQueryChange, Function0 onClearQuery, Function1 onSuggestionClick,
            Function0 onBackToCategories, Function2 onNavigateToPlayer, Function1 onPlayRadio, Function0 onItemClick,
            Function0 onSuggestionDismiss, Composer composer, int changed, int changed1) {
        // Opens the group that endRestartGroup closes at the bottom. The open and close calls must
        // stay balanced on every path, the skip path included, or the slot table falls out of
        // step.
        composer.startRestartGroup(-1642595327);
        int $dirty;
        // Each parameter owns a 3-bit slot in changed and $dirty. A slot the caller already filled
        // is kept; an empty one is filled by the composer's comparison, with the slot's "changed"
        // value (4 shifted into place) or its "unchanged" value (2 shifted). contentType is
        // compared by ordinal, so an equal enum constant reads as unchanged.
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(contentType.ordinal()) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            // uiState is compared by reference when the caller sets its 0x40 bit and by value
            // otherwise; the same choice is repeated in resultsInvalid further down.
            $dirty |= ((changed & 0x40) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(query) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(suggestions) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changed(keyboardFocusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= composer.changedInstance(onSearchAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty |= composer.changed(selectedIndex) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            $dirty |= composer.changedInstance(onQueryChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            $dirty |= composer.changedInstance(onClearQuery) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            $dirty |= composer.changedInstance(onSuggestionClick) ? 536870912 : 268435456;
        }
        // Ten parameters fill the first field's slots, so the last five callbacks go into
        // changed1/$dirty1 with slots starting again at bit 1.
        int $dirty1;
        if ((changed1 & 6) == 0) {
            $dirty1 = changed1 | (composer.changedInstance(onBackToCategories) ? 4 : 2);
        } else {
            $dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            $dirty1 |= composer.changedInstance(onNavigateToPlayer) ? 32 : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            $dirty1 |= composer.changedInstance(onPlayRadio) ? 256 : unchanged128;
        }
        if ((changed1 & 0xc00) == 0) {
            $dirty1 |= composer.changedInstance(onItemClick) ? 2048 : unchanged1024;
        }
        int $dirty1Final = (changed1 & 0x6000) == 0
                ? $dirty1 | (composer.changedInstance(onSuggestionDismiss) ? 16384 : unchanged8192) : $dirty1;
        // Skips the body only when every slot in both fields reads "unchanged", the lowest bit is
        // clear and the composer allows skipping. For example, a new query writes 256 instead of
        // 128 into its slot, the masked value no longer equals 306783378, and the whole body runs
        // again.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1Final & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberedValue returns RememberSentinel.empty for a slot that has never been
            // written, and every remember block below uses that to tell the first composition from
            // a recomposition. The coroutine scope is created once, so the actions and effects
            // launched later all share it.
            Object scopeValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (scopeValue == newHolder) {
                scopeValue = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean isLiveTv;
            // Decides which result list counts for this screen. Live TV uses movieResults; every
            // other content type uses radioResults, both here in hasResults and in
            // SearchScreenContent.
            if (contentType == ContentType.LIVE_TV) {
                isLiveTv = true;
            } else {
                isLiveTv = false;
            }
            // Every value in this group is read back by position. Adding, removing or
            // conditionally skipping one of these blocks shifts every later slot and hands each
            // reader an object of the wrong type.
            composer.startReplaceGroup(1849434622);
            Object modeValue = composer.rememberedValue();
            if (modeValue == newHolder) {
                // The mode starts as FULL. isKeyboardMode, showBackButton, showSuggestionPanel and
                // several effect keys are all derived from it, and it is read through the
                // MutableState on each pass rather than being cached.
                modeValue = StateFactory.mutableState(SearchMode.FULL);
                composer.updateRememberedValue(modeValue);
            }
            MutableState searchMode$delegate = (MutableState) modeValue;
            // Each following block reads the next slot of the same group. The Boolean flags all
            // start false and keep their values across recompositions until an action or effect
            // writes them.
            Object clearButtonValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (clearButtonValue == newHolder) {
                clearButtonValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(clearButtonValue);
            }
            MutableState showClearButton$delegate = (MutableState) clearButtonValue;
            Object clearFocusIndexValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (clearFocusIndexValue == newHolder) {
                // The two index states start empty and are shared with IndexSyncEffect,
                // ResultsFocusEffect and SuggestionFocusEffect, which read and write them to
                // remember where focus should go back to.
                clearFocusIndexValue = IntStates.createEmpty();
                composer.updateRememberedValue(clearFocusIndexValue);
            }
            ParcelableIntState clearButtonFocusIndex = (ParcelableIntState) clearFocusIndexValue;
            Object contentFocusIndexValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (contentFocusIndexValue == newHolder) {
                contentFocusIndexValue = IntStates.createEmpty();
                composer.updateRememberedValue(contentFocusIndexValue);
            }
            ParcelableIntState contentFocusIndex = (ParcelableIntState) contentFocusIndexValue;
            Object firstFocusValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (firstFocusValue == newHolder) {
                firstFocusValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(firstFocusValue);
            }
            MutableState hasRequestedFirstFocus$delegate = (MutableState) firstFocusValue;
            Object searchPanelValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (searchPanelValue == newHolder) {
                searchPanelValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(searchPanelValue);
            }
            MutableState showSearchPanel$delegate = (MutableState) searchPanelValue;
            Object contentEmptyValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (contentEmptyValue == newHolder) {
                contentEmptyValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(contentEmptyValue);
            }
            MutableState isContentEmpty$delegate = (MutableState) contentEmptyValue;
            Object searchedValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (searchedValue == newHolder) {
                searchedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(searchedValue);
            }
            MutableState hasSearched$delegate = (MutableState) searchedValue;
            Object visibleValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (visibleValue == newHolder) {
                visibleValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            MutableState isVisible$delegate = (MutableState) visibleValue;
            Object triggeredValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (triggeredValue == newHolder) {
                triggeredValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(triggeredValue);
            }
            MutableState hasTriggeredSearch$delegate = (MutableState) triggeredValue;
            Object suggestionIndexValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (suggestionIndexValue == newHolder) {
                // Starts empty. Its current value is one of the keys of SelectionEffect, so a
                // write here restarts that effect.
                suggestionIndexValue = IntStates.createEmpty();
                composer.updateRememberedValue(suggestionIndexValue);
            }
            ParcelableIntState selectedSuggestionIndex = (ParcelableIntState) suggestionIndexValue;
            Object pendingFocusValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (pendingFocusValue == newHolder) {
                // Starts null. It is one of the FocusRoutingEffect keys, so storing a requester
                // here re-runs focus routing with that requester as the target.
                pendingFocusValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(pendingFocusValue);
            }
            MutableState pendingFocus$delegate = (MutableState) pendingFocusValue;
            Object openExecutedValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (openExecutedValue == newHolder) {
                openExecutedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(openExecutedValue);
            }
            MutableState openExecuted$delegate = (MutableState) openExecutedValue;
            Object focusRequesterValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            // Four requesters are kept for the life of the screen and handed to the actions, the
            // effects and SearchScreenContent, so that a focus request made by an effect lands on
            // the same node that the content attached the requester to.
            FocusRequester focusRequester = (FocusRequester) (focusRequesterValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : focusRequesterValue);
            Object openActionValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequester openActionRequester = (FocusRequester) (openActionValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : openActionValue);
            Object clearRequesterValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequester clearButtonRequester = (FocusRequester) (clearRequesterValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : clearRequesterValue);
            Object searchKeyValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequester searchKeyRequester = (FocusRequester) (searchKeyValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : searchKeyValue);
            composer.endReplaceGroup();
            // The suggestion list is read only for emptiness here; the list itself is passed on to
            // SearchScreenContent.
            boolean noSuggestions = ((Collection) suggestions).isEmpty();
            boolean hasSuggestions = !noSuggestions;
            SearchMode currentMode = (SearchMode) searchMode$delegate.getValue();
            SearchMode fullMode = SearchMode.FULL;
            boolean isKeyboardMode = currentMode == fullMode;
            int showSuggestionPanel;
            // Shows the suggestion column unless the mode is RESULTS, and then only when there are
            // suggestions or a search has been triggered. Mode FULL with two suggestions gives 1;
            // mode RESULTS gives 0 whatever the list holds; an empty list before any trigger gives
            // 0.
            if ((SearchMode) searchMode$delegate.getValue() != SearchMode.RESULTS
                    && (!noSuggestions || unwrapFlag(hasTriggeredSearch$delegate))) {
                showSuggestionPanel = 1;
            } else {
                showSuggestionPanel = 0;
            }
            // True whenever the suggestion column is shown or a search has been triggered, so
            // results mode still counts as showing search once something was triggered.
            boolean showSearch = showSuggestionPanel != 0 || unwrapFlag(hasTriggeredSearch$delegate);
            // The back button appears in every mode except FULL.
            boolean showBackButton = (SearchMode) searchMode$delegate.getValue() != fullMode;
            // Animates between 0 and panelHeight (176) with a tween of 260 each time
            // showSuggestionPanel flips. SearchScreenContent receives the State and reads it while
            // drawing, so only the reader recomposes as the value moves.
            State suggestedWidth = Animations.animateDp(showSuggestionPanel != 0 ? panelHeight : 0,
                    ComposeShortcuts.tween(260, 0, null, 6), "lrSuggestedWidth", composer, 432, 8);
            // The trimmed query feeds hasSearchedQuery and is passed on to the content for display
            // and matching.
            String trimmedQuery = StringHelpers.trim(query).toString();
            boolean hasSearchedQuery;
            // Needs both a non-blank query and uiState.hasSearched. A query of three spaces trims
            // to an empty string and gives false even after a search has finished.
            if (trimmedQuery.length() > 0 && uiState.hasSearched) {
                hasSearchedQuery = true;
            } else {
                hasSearchedQuery = false;
            }
            List movieResults = uiState.movieResults;
            List radioResults = uiState.radioResults;
            boolean hasResults;
            // Checks movieResults for live TV and radioResults otherwise, the same list
            // searchContentArea will draw, so focus effects and the drawn grid agree on whether
            // results exist.
            if (isLiveTv ? !((Collection) movieResults).isEmpty() : !((Collection) radioResults).isEmpty()) {
                hasResults = true;
            } else {
                hasResults = false;
            }
            composer.startReplaceGroup(1849434622);
            Object timeValue = composer.rememberedValue();
            if (timeValue == newHolder) {
                // A time-like value starting at 0, shared by SuggestionSelectAction and
                // SearchScreenContent; it lives in its own group so it is read at a fixed slot.
                timeValue = new LongValueState(0L);
                composer.updateRememberedValue(timeValue);
            }
            LongValueState lastSelection = (LongValueState) timeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The close action is rebuilt only when the coroutine scope instance changes. It
            // captures the mode state and two requesters, which never change for this screen.
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object closeValue = composer.rememberedValue();
            if (scopeChanged || closeValue == newHolder) {
                closeValue = new CloseSuggestionsAction(coroutineScope, searchKeyRequester, clearButtonRequester,
                        searchMode$delegate);
                composer.updateRememberedValue(closeValue);
            }
            Function0 onCloseClick = (Function0) closeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // FocusPanelAction is built twice: here with 0 and the close action, and further down
            // with 1 and the open-keyboard action. Each copy is rebuilt when hasSuggestions, its
            // wrapped action or the scope changes, so its captured flag never lags behind the
            // list.
            boolean suggestionsFocusInvalid = composer.changed(hasSuggestions) | composer.changed(onCloseClick)
                    | composer.changedInstance(coroutineScope);
            Object suggestionsFocusValue = composer.rememberedValue();
            if (suggestionsFocusInvalid || suggestionsFocusValue == newHolder) {
                suggestionsFocusValue = new FocusPanelAction(hasSuggestions, onCloseClick, coroutineScope,
                        openActionRequester, searchMode$delegate, 0);
                composer.updateRememberedValue(suggestionsFocusValue);
            }
            Function0 onFocusSuggestions = (Function0) suggestionsFocusValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The 0x70000000 slot belongs to onSuggestionClick. It equals 536870912 only when the
            // comparison above found a new callback, so a stable callback keeps the remembered
            // select action.
            boolean selectInvalid = composer.changedInstance(coroutineScope) | ($dirty & 0x70000000) == 536870912;
            Object selectValue = composer.rememberedValue();
            if (selectInvalid || selectValue == newHolder) {
                selectValue = new SuggestionSelectAction(coroutineScope, isContentEmpty$delegate, hasSearched$delegate,
                        hasTriggeredSearch$delegate, lastSelection, onSuggestionClick, searchKeyRequester,
                        searchMode$delegate);
                composer.updateRememberedValue(selectValue);
            }
            Function1 onSuggestionSelect = (Function1) selectValue;
            composer.endReplaceGroup();
            // Wrapping these values in State lets long-running effects read the current value
            // through the wrapper instead of the value captured when they were built.
            State latestLoading = StateFactory.rememberUpdated(uiState.isLoading, composer);
            State latestHasSearched = StateFactory.rememberUpdated(hasSearchedQuery, composer);
            State latestHasResults = StateFactory.rememberUpdated(hasResults, composer);
            Boolean visible = (Boolean) isVisible$delegate.getValue();
            State latestVisible = StateFactory.rememberUpdated(visible, composer);
            Boolean searched = (Boolean) hasSearched$delegate.getValue();
            State latestSearched = StateFactory.rememberUpdated(searched, composer);
            // The current isContentEmpty value is the key of the restore effect below.
            Boolean contentEmpty = ((Boolean) isContentEmpty$delegate.getValue()).booleanValue();
            composer.startReplaceGroup(-1224400529);
            // The restore effect is rebuilt only when one of its State wrappers is a different
            // object. The values inside them change without rebuilding it.
            boolean restoreInvalid = composer.changed(latestSearched) | composer.changed(latestVisible)
                    | composer.changed(latestLoading) | composer.changed(latestHasSearched)
                    | composer.changed(latestHasResults);
            Object restoreValue = composer.rememberedValue();
            if (restoreInvalid || restoreValue == newHolder) {
                restoreValue = new FocusRestoreEffect(clearButtonRequester, isContentEmpty$delegate, latestSearched,
                        latestVisible, searchKeyRequester, latestLoading, latestHasSearched, latestHasResults, null, 1);
                composer.updateRememberedValue(restoreValue);
            }
            Function2 restoreEffect = (Function2) restoreValue;
            composer.endReplaceGroup();
            // Runs FocusRestoreEffect and restarts it each time isContentEmpty flips. Loading,
            // search and visibility are read through the State wrappers, so they reach the running
            // effect without being keys.
            EffectUtils.launchedEffect(contentEmpty, composer, restoreEffect);
            Boolean hasSuggestionsKey = hasSuggestions;
            SearchMode modeKey = (SearchMode) searchMode$delegate.getValue();
            Boolean triggeredKey = unwrapFlag(hasTriggeredSearch$delegate);
            composer.startReplaceGroup(-1224400529);
            boolean modeInvalid = composer.changed(hasSuggestions) | composer.changedInstance(coroutineScope);
            // This slot belongs to keyboardFocusRequester and reads 16384 only when the caller
            // passed a different requester. It is reused by every block below that captures that
            // requester.
            int focusRequesterBits = $dirty & 0xe000;
            boolean modeEffectInvalid = modeInvalid | focusRequesterBits == 16384;
            Object modeEffectValue = composer.rememberedValue();
            if (modeEffectInvalid || modeEffectValue == newHolder) {
                modeEffectValue = new ModeFocusEffect(hasSuggestions, keyboardFocusRequester,
                        hasTriggeredSearch$delegate, searchMode$delegate, coroutineScope, null, 0);
                composer.updateRememberedValue(modeEffectValue);
            }
            Function2 modeEffect = (Function2) modeEffectValue;
            composer.endReplaceGroup();
            // Restarts ModeFocusEffect when the suggestions go from empty to non-empty (or back),
            // when the mode changes, or when hasTriggeredSearch flips.
            EffectUtils.launchedEffectTriple(hasSuggestionsKey, modeKey, triggeredKey, modeEffect, composer);
            composer.startReplaceGroup(-1746271574);
            boolean openInvalid = composer.changedInstance(coroutineScope) | focusRequesterBits == 16384;
            Object openValue = composer.rememberedValue();
            if (openInvalid || openValue == newHolder) {
                // Opening the keyboard captures the caller's keyboard requester, so a new
                // requester from the caller must rebuild it; the 16384 check does that.
                openValue = new OpenKeyboardAction(coroutineScope, keyboardFocusRequester, searchMode$delegate, 0);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpenKeyboard = (Function0) openValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            boolean keyboardFocusInvalid = composer.changed(hasSuggestions) | composer.changed(onOpenKeyboard)
                    | composer.changedInstance(coroutineScope);
            Object keyboardFocusValue = composer.rememberedValue();
            if (keyboardFocusInvalid || keyboardFocusValue == newHolder) {
                keyboardFocusValue = new FocusPanelAction(hasSuggestions, onOpenKeyboard, coroutineScope,
                        openActionRequester, searchMode$delegate, 1);
                composer.updateRememberedValue(keyboardFocusValue);
            }
            Function0 onFocusKeyboard = (Function0) keyboardFocusValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when hasSearchedQuery, hasResults, uiState (by slot, or by instance when the
            // 0x40 bit is set) or the scope changes, because all of these are captured as plain
            // values.
            boolean resultsInvalid = composer.changed(hasSearchedQuery) | composer.changed(hasResults)
                    | (($dirty & 0x70) == 32 || ($dirty & 0x40) != 0 && composer.changedInstance(uiState))
                    | composer.changedInstance(coroutineScope);
            Object resultsValue = composer.rememberedValue();
            if (resultsInvalid || resultsValue == newHolder) {
                resultsValue = new ResultsFocusEffect(hasSearchedQuery, hasResults, uiState, clearButtonRequester,
                        searchKeyRequester, showClearButton$delegate, searchMode$delegate, openExecuted$delegate,
                        selectedSuggestionIndex, coroutineScope, clearButtonFocusIndex, null);
                composer.updateRememberedValue(resultsValue);
            }
            Function2 resultsEffect = (Function2) resultsValue;
            composer.endReplaceGroup();
            // Launched with a constant key, so the key itself never changes. The effect gets the
            // flags, uiState and index states that were captured when it was built.
            EffectUtils.launchedEffect(UnitValue.instance, composer, resultsEffect);
            // SelectionEffect is keyed by the openExecuted flag and the current suggestion index;
            // a write to either from another effect or from the content restarts it.
            Boolean openExecuted = unwrapToggle(openExecuted$delegate);
            Integer suggestionIndex = selectedSuggestionIndex.getCurrent();
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when the visibility wrapper changes or when onSuggestionDismiss's slot
            // (0xe000 in the second field) reads 16384, meaning a new dismiss callback.
            boolean selectionInvalid = composer.changed(latestVisible) | ($dirty1Final & 0xe000) == 16384;
            Object selectionValue = composer.rememberedValue();
            if (selectionInvalid || selectionValue == newHolder) {
                selectionValue = new SelectionEffect(onSuggestionDismiss, clearButtonRequester, openExecuted$delegate,
                        selectedSuggestionIndex, latestVisible, searchKeyRequester, null);
                composer.updateRememberedValue(selectionValue);
            }
            Function2 selectionEffect = (Function2) selectionValue;
            composer.endReplaceGroup();
            EffectUtils.launchedEffectPair(openExecuted, suggestionIndex, selectionEffect, composer);
            Integer selectedIndexKey = selectedIndex;
            composer.startReplaceGroup(-1224400529);
            // selectedIndex's slot reads 1048576 only when the caller passed a different index.
            // That rebuilds IndexSyncEffect with the new value, and the key change on the launch
            // below restarts it.
            int indexInvalid = ($dirty & 0x380000) == 1048576 ? 1 : 0;
            Object indexValue = composer.rememberedValue();
            if (indexInvalid != 0 || indexValue == newHolder) {
                indexValue = new IndexSyncEffect(selectedIndex, contentFocusIndex, isContentEmpty$delegate,
                        openExecuted$delegate, searchMode$delegate, showClearButton$delegate, clearButtonFocusIndex,
                        null, 0);
                composer.updateRememberedValue(indexValue);
            }
            Function2 indexEffect = (Function2) indexValue;
            composer.endReplaceGroup();
            // IndexSyncEffect runs again for each new selectedIndex and can update
            // contentFocusIndex, the clear-button index and the mode and flag states it holds.
            EffectUtils.launchedEffect(selectedIndexKey, composer, indexEffect);
            Integer clearFocusIndex = clearButtonFocusIndex.getCurrent();
            Boolean clearVisible = unwrapVisible(showClearButton$delegate);
            composer.startReplaceGroup(-1224400529);
            boolean clearFocusInvalid = composer.changedInstance(coroutineScope) | focusRequesterBits == 16384;
            Object clearFocusValue = composer.rememberedValue();
            if (clearFocusInvalid || clearFocusValue == newHolder) {
                clearFocusValue = new SuggestionFocusEffect(keyboardFocusRequester, clearButtonFocusIndex,
                        showClearButton$delegate, isContentEmpty$delegate, openExecuted$delegate, searchMode$delegate,
                        coroutineScope, null, 0);
                composer.updateRememberedValue(clearFocusValue);
            }
            Function2 clearFocusEffect = (Function2) clearFocusValue;
            composer.endReplaceGroup();
            // Keyed by the clear-button focus index and showClearButton, so SuggestionFocusEffect
            // re-runs whenever the content records a new index or the clear button appears or
            // disappears.
            EffectUtils.launchedEffectPair(clearFocusIndex, clearVisible, clearFocusEffect, composer);
            // Eight keys restart FocusRoutingEffect: mode, clear button shown, searched query,
            // results present, content empty, open executed, pending focus target and
            // uiState.currentPage. Moving to a new results page alone is enough to route focus
            // again.
            Object[] routingKeys = new Object[8];
            routingKeys[0] = (SearchMode) searchMode$delegate.getValue();
            routingKeys[1] = (Boolean) showClearButton$delegate.getValue();
            routingKeys[2] = hasSearchedQuery;
            routingKeys[3] = hasResults;
            routingKeys[4] = (Boolean) isContentEmpty$delegate.getValue();
            routingKeys[5] = (Boolean) openExecuted$delegate.getValue();
            routingKeys[6] = (FocusRequester) pendingFocus$delegate.getValue();
            routingKeys[7] = uiState.currentPage;
            composer.startReplaceGroup(-1224400529);
            boolean focusRequesterChanged = focusRequesterBits == 16384;
            // Besides hasResults and the keyboard requester, a new onSearchAction (its slot
            // reading 131072) rebuilds the routing effect because it captures the callback
            // directly.
            boolean routingInvalid = composer.changed(hasResults) | focusRequesterChanged
                    | ($dirty & 0x70000) == 131072;
            Object routingValue = composer.rememberedValue();
            if (routingInvalid || routingValue == newHolder) {
                routingValue = new FocusRoutingEffect(searchKeyRequester, keyboardFocusRequester, openActionRequester,
                        hasResults, clearButtonRequester, onSearchAction, showClearButton$delegate,
                        isContentEmpty$delegate, openExecuted$delegate, searchMode$delegate, pendingFocus$delegate,
                        null);
                composer.updateRememberedValue(routingValue);
            }
            Function2 routingEffect = (Function2) routingValue;
            composer.endReplaceGroup();
            EffectUtils.launchedEffectKeys(routingKeys, routingEffect, composer);
            composer.startReplaceGroup(-1224400529);
            // The back action captures the query, onClearQuery and onBackToCategories as plain
            // values, so their slots (query 256, onClearQuery 67108864, onBackToCategories 4 in
            // the second field) rebuild it alongside hasSuggestions, the scope and the keyboard
            // requester.
            boolean backInvalid = composer.changed(hasSuggestions) | composer.changedInstance(coroutineScope)
                    | focusRequesterBits == 16384 | ($dirty & 0x380) == 256 | (0xe000000 & $dirty) == 67108864
                    | ($dirty1Final & 0xe) == 4;
            Object backValue = composer.rememberedValue();
            if (backInvalid || backValue == newHolder) {
                backValue = new BackNavigationAction(hasSuggestions, openActionRequester, keyboardFocusRequester, query,
                        onClearQuery, onBackToCategories, searchMode$delegate, coroutineScope);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            composer.endReplaceGroup();
            // Back presses on this screen go to onBack, which decides between closing panels,
            // clearing the query and returning to categories.
            LayoutKit.backHandler(false, onBack, composer, 0, 1);
            // Full-size box painted with the screen background colour as a rectangle, with 88 of
            // padding on one edge.
            Modifier screenModifier = LayoutKit.paddingEdges(Backgrounds.draw(
                    Sizes.fillMaxSize(EmptyModifier.instance, 1.0F), AppColors.screenBackground, BasicShapes.rectangle),
                    0.0F, 88, 0.0F, 0.0F, 13);
            composer.startReplaceGroup(5004770);
            Object screenFocusValue = composer.rememberedValue();
            if (screenFocusValue == newHolder) {
                // Built once around isVisible, so the box's focus changes feed the same state that
                // FocusRestoreEffect reads through latestVisible.
                screenFocusValue = new FocusStateSetter(11, isVisible$delegate);
                composer.updateRememberedValue(screenFocusValue);
            }
            Function1 onScreenFocus = (Function1) screenFocusValue;
            composer.endReplaceGroup();
            // Everything visible comes from SearchScreenContent. It receives the derived flags and
            // the same MutableState objects the effects use, so a write made by a click in the
            // content and a write made by an effect change one shared state.
            Layouts.box(FocusChangeModifiers.onFocusChanged(screenModifier, onScreenFocus), null, false,
                    ComposeLambdas.rememberLambda(-1412894377,
                    new SearchScreenContent(showBackButton, isKeyboardMode, showClearButton$delegate, suggestedWidth,
                    focusRequester, onFocusKeyboard, onOpenKeyboard, coroutineScope, searchMode$delegate,
                    openActionRequester, clearButtonRequester, query, keyboardFocusRequester, onQueryChange,
                    onClearQuery, onFocusSuggestions, onItemClick, hasRequestedFirstFocus$delegate,
                    hasTriggeredSearch$delegate, showSearch, suggestions, onSuggestionSelect, onCloseClick,
                    showSearchPanel$delegate, searchKeyRequester, isLiveTv, uiState, trimmedQuery, hasSearchedQuery,
                    movieResults, radioResults, onSuggestionDismiss, hasSuggestions, onNavigateToPlayer, onPlayRadio,
                    hasSearched$delegate, lastSelection, selectedSuggestionIndex, openExecuted$delegate,
                    pendingFocus$delegate), composer), composer, 3072, 6);
        }
        // endRestartGroup returns null when nothing read in this call can invalidate it. Otherwise
        // the scope keeps a lambda that calls searchScreen again with these exact arguments and
        // the original changed bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchScreenRestart(contentType, uiState, query, suggestions,
                    keyboardFocusRequester, onSearchAction, selectedIndex, onQueryChange, onClearQuery,
                    onSuggestionClick, onBackToCategories, onNavigateToPlayer, onPlayRadio, onItemClick,
                    onSuggestionDismiss, changed, changed1));
        }
    }

    /**
     * Unboxes the Boolean held by the state. A null value makes the unboxing throw rather than
     * default to false; the three helpers here share that behaviour.
     */
    public static final boolean unwrapFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean unwrapToggle(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean unwrapVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws a fixed-column lazy grid of result items. GridScrollEffect runs once per item count to
     * position the grid. Two remembered maps are shared between that effect and the grid content:
     * item positions and per-item FocusRequesters. title, items, onPlay and onBuffer reach the
     * effect through State wrappers so the running effect sees the latest values.
     */
    public static final void resultsList(List items, int columns, FocusRequester focusRequester,
            Function1 onItemSelected, long highlightColor, String title, int count, Function0 onPlay,
            Function1 onBuffer, Function0 onMarkWatched, Function0 onEdit, Function0 onMore, Function1 onDelete,
            Modifier modifier, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1783898299);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(columns) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onItemSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changed(highlightColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            $dirty |= composer.changed(title) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty |= composer.changed(count) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            $dirty |= composer.changedInstance(onPlay) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            $dirty |= composer.changedInstance(onBuffer) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            $dirty |= composer.changedInstance(onMarkWatched) ? 536870912 : 268435456;
        }
        int $dirty1;
        if ((changed1 & 6) == 0) {
            $dirty1 = changed1 | (composer.changedInstance(onEdit) ? 4 : 2);
        } else {
            $dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            $dirty1 |= composer.changedInstance(onMore) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            $dirty1 |= composer.changedInstance(onDelete) ? 256 : 128;
        }
        // The modifier fills the fourth slot of the second field and is compared by value.
        int $dirty1Final = (changed1 & 0xc00) == 0 ? $dirty1 | (composer.changed(modifier) ? 2048 : unchanged1024)
                : $dirty1;
        // The second field's mask covers only its four slots (onEdit, onMore, onDelete, modifier),
        // so 1170 means all four are unchanged.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1Final & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The grid state is remembered here and passed both to the grid and to
            // GridScrollEffect, so the effect scrolls the same grid that is drawn.
            LazyGridState gridState = GridStates.remember(composer);
            composer.startReplaceGroup(1849434622);
            // Both maps are created on first composition only and survive item changes. The effect
            // and the grid content read and write the same two instances, so they must not be
            // rebuilt when items change.
            Object positionsValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (positionsValue == newHolder) {
                positionsValue = new LinkedHashMap<>();
                composer.updateRememberedValue(positionsValue);
            }
            Map itemPositions = (Map) positionsValue;
            Object requestersValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (requestersValue == newHolder) {
                requestersValue = new LinkedHashMap<>();
                composer.updateRememberedValue(requestersValue);
            }
            Map itemRequesters = (Map) requestersValue;
            composer.endReplaceGroup();
            // Only these four values are wrapped. The grid content captures its callbacks directly
            // and is rebuilt when they change.
            State latestTitle = StateFactory.rememberUpdated(title, composer);
            State latestItems = StateFactory.rememberUpdated(items, composer);
            State latestOnPlay = StateFactory.rememberUpdated(onPlay, composer);
            State latestOnBuffer = StateFactory.rememberUpdated(onBuffer, composer);
            composer.startReplaceGroup(1849434622);
            Object scrollValue = composer.rememberedValue();
            if (scrollValue == newHolder) {
                // Starts at index 0 and is owned by GridScrollEffect.
                scrollValue = new ParcelableIntState(0);
                composer.updateRememberedValue(scrollValue);
            }
            ParcelableIntState scrollIndex = (ParcelableIntState) scrollValue;
            composer.endReplaceGroup();
            Integer countKey = count;
            composer.startReplaceGroup(-1224400529);
            // count's slot reads 1048576 only for a new count, and that rebuilds the effect with
            // the new number captured.
            boolean countChanged = ($dirty & 0x380000) == 1048576;
            boolean scrollInvalid = composer.changed(latestTitle) | countChanged | composer.changed(latestItems)
                    | composer.changed(gridState) | composer.changedInstance(itemPositions)
                    | composer.changedInstance(itemRequesters) | composer.changed(latestOnBuffer)
                    | composer.changed(latestOnPlay);
            int focusBits = $dirty & 0x380;
            boolean scrollEffectInvalid = scrollInvalid | focusBits == 256;
            Object scrollEffectValue = composer.rememberedValue();
            if (scrollEffectInvalid || scrollEffectValue == newHolder) {
                scrollEffectValue = new GridScrollEffect(count, latestTitle, latestItems, itemRequesters,
                        focusRequester, latestOnBuffer, latestOnPlay, scrollIndex, gridState, itemPositions, null, 0);
                composer.updateRememberedValue(scrollEffectValue);
            }
            Function2 scrollEffect = (Function2) scrollEffectValue;
            composer.endReplaceGroup();
            // GridScrollEffect restarts whenever count changes. Going from 20 to 40 items restarts
            // it; a new title with the same count reaches the running effect only through
            // latestTitle.
            EffectUtils.launchedEffect(countKey, composer, scrollEffect);
            // columns sets the column count; 10 of padding on every side, with spacings of 6 and 8
            // between cells.
            FixedColumns gridColumns = new FixedColumns(columns);
            float inset = 10;
            Insets contentPadding = new Insets(inset, inset, inset, inset);
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(8);
            Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(6);
            Modifier gridModifier = Sizes.fillMaxSize(modifier, 1.0F);
            composer.startReplaceGroup(-1224400529);
            // The content lambda depends on items, the focus requester, both maps, columns,
            // onItemSelected, highlightColor, onMarkWatched, onEdit, onMore, onBuffer and
            // onDelete. title, count and onPlay are not among them because only the effect uses
            // them.
            boolean contentInvalid = composer.changedInstance(items) | focusBits == 256
                    | composer.changedInstance(itemPositions) | composer.changedInstance(itemRequesters)
                    | ($dirty & 0x70) == 32 | ($dirty & 0x1c00) == 2048 | (0xe000 & $dirty) == 16384
                    | (0x70000000 & $dirty) == 536870912 | ($dirty1Final & 0xe) == 4 | ($dirty1Final & 0x70) == 32
                    | ($dirty & 0xe000000) == 67108864 | ($dirty1Final & 0x380) == 256;
            Object contentValue = composer.rememberedValue();
            if (contentInvalid || contentValue == newHolder) {
                ChannelGridContent gridContent = new ChannelGridContent(items, focusRequester, itemPositions,
                        itemRequesters, columns, onItemSelected, highlightColor, onMarkWatched, onEdit, onMore,
                        onBuffer, onDelete);
                composer.updateRememberedValue(gridContent);
                contentValue = gridContent;
            }
            Function1 content = (Function1) contentValue;
            composer.endReplaceGroup();
            // The content lambda fills the grid; the remembered gridState is passed so scrolling
            // done by the effect is visible here.
            LayoutKit.verticalGrid(gridColumns, gridModifier, gridState, contentPadding, columnSpacing, rowSpacing, null,
                    false, null, content, composer, 1772544, 912);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChannelGridRestart(items, columns, focusRequester, onItemSelected,
                    highlightColor, title, count, onPlay, onBuffer, onMarkWatched, onEdit, onMore, onDelete, modifier,
                    changed, changed1));
        }
    }

    /**
     * Draws one result card: a rounded, slightly scaling clickable surface with a bordered focus
     * look. Key handling is split into a preview handler and a key handler that both depend on
     * watched and isInWatchlist. The focus callback updates a remembered focused flag that the
     * card's content reads. movieIcon and isIconBackgroundClickable can be left to defaults
     * through the defaults bits.
     */
    public static final void resultCard(String name, String subtitle, String imageUrl, long placeholderColor,
            FocusRequester focusRequester, boolean watched, boolean isInWatchlist, long watchlistTint,
            Function0 onClick, Function0 onLongClick, Function0 onFocus, Function1 onFocusChange, Function0 onBlur,
            ImageVector movieIcon, boolean isIconBackgroundClickable, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(932766018);
        // Unlike the other composables here, every slot is compared whatever the caller reported,
        // and the result is ORed onto changed.
        int $dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        $dirty |= composer.changed(imageUrl) ? 256 : 128;
        boolean focusRequesterChanged = composer.changed(focusRequester);
        int unchanged8192 = 8192;
        $dirty |= (focusRequesterChanged ? 16384 : 8192) | (composer.changed(watched) ? 131072 : 65536)
                | (composer.changed(isInWatchlist) ? 1048576 : 524288)
                | (composer.changed(watchlistTint) ? 8388608 : 4194304)
                | (composer.changedInstance(onClick) ? 67108864 : 33554432);
        $dirty |= composer.changedInstance(onLongClick) ? 536870912 : 268435456;
        int $dirty1 = (composer.changedInstance(onFocus) ? 4 : 2) | (composer.changedInstance(onFocusChange) ? 32 : 16)
                | (composer.changedInstance(onBlur) ? 256 : 128);
        // Default bit 0x2000 means movieIcon was not supplied: its slot is marked static here and
        // null is used in the body. Bit 0x4000 does the same for isIconBackgroundClickable, with
        // false.
        int iconDefault = defaults & 0x2000;
        if (iconDefault != 0) {
            $dirty1 |= 0xc00;
        } else {
            $dirty1 |= composer.changed(movieIcon) ? 2048 : 1024;
        }
        int clickableDefault = defaults & 0x4000;
        if (clickableDefault != 0) {
            $dirty1 |= 0x6000;
        } else {
            $dirty1 |= composer.changed(isIconBackgroundClickable) ? 16384 : unchanged8192;
        }
        ImageVector icon;
        boolean iconClickable = isIconBackgroundClickable;
        // When skipped, the original arguments are what the restart lambda receives.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            icon = movieIcon;
        } else {
            // Defaults are applied only on the composing path, so a skipped call never replaces
            // the caller's values.
            ImageVector resolvedIcon = iconDefault != 0 ? null : movieIcon;
            boolean resolvedClickable = clickableDefault != 0 ? false : isIconBackgroundClickable;
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (focusedValue == newHolder) {
                focusedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            // The focused flag is written by CardFocusCallback and read by
            // SearchResultCardContent, so focus changes redraw only the content lambda.
            State isFocused$delegate = (State) focusedValue;
            composer.endReplaceGroup();
            Shape shape = CornerShapes.rounded(8);
            composer.startReplaceGroup(-1633490746);
            // Rebuilt when onBlur's slot (256 in the second field) or watchlistTint's slot
            // (8388608) reads changed, since CardClick captures both.
            int clickInvalid = (($dirty1 & 0x380) == 256 ? 1 : 0) | (($dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            if (clickInvalid != 0 || clickValue == newHolder) {
                clickValue = new CardClick(watchlistTint, onBlur);
                composer.updateRememberedValue(clickValue);
            }
            Function0 cardClick = (Function0) clickValue;
            composer.endReplaceGroup();
            ClickableSurfaceShape shapeSet = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            ClickableSurfaceScale scaleSet = SurfaceStyles.scale(29, 1.02F);
            long surfaceColor;
            // The container colour is the same when idle and when focused; only the border and the
            // 1.02 scale set the focused card apart.
            ClickableSurfaceColors colorSet = SurfaceStyles.colors(surfaceColor = AppColors.surface, surfaceColor, 0L, 0L,
                    composer, 390, 250);
            ClickableSurfaceBorder borderSet = SurfaceStyles.border(null,
                    Borders.spec(Strokes.border(3, AppColors.border), shape, 2), composer, 29);
            Modifier base = EmptyModifier.instance;
            // Fills the width at an aspect ratio of 0.85; the requester is attached only when one
            // is given.
            Modifier cardModifier = AspectRatios.apply(Sizes.fillMaxWidth(base, 1.0F), 0.85F)
                    .then(focusRequester != null ? FocusRequesterModifiers.attach(base, focusRequester) : base);
            composer.startReplaceGroup(-1633490746);
            int watchedBits = $dirty & 0x70000;
            int watchlistBits = $dirty & 0x380000;
            // watched's slot reads 131072 and isInWatchlist's 1048576 when changed. The preview
            // handler captures both and is rebuilt on either.
            int previewInvalid = (watchedBits == 131072 ? 1 : 0) | (watchlistBits == 1048576 ? 1 : 0);
            Object previewValue = composer.rememberedValue();
            if (previewInvalid != 0 || previewValue == newHolder) {
                previewValue = new CardKeyHandler(0, watched, isInWatchlist);
                composer.updateRememberedValue(previewValue);
            }
            // The preview handler is chained before the key handler, so it sees each key event
            // first.
            Modifier previewModifier = KeyModifiers.onPreviewKey(-1224400529, composer, (Function1) previewValue,
                    cardModifier, false);
            // The key handler captures watched, isInWatchlist, onClick and onLongClick, so a
            // change in any of their four slots rebuilds it.
            int navInvalid = (watchedBits == 131072 ? 1 : 0) | (($dirty & 0xe000000) == 67108864 ? 1 : 0)
                    | (watchlistBits == 1048576 ? 1 : 0) | (($dirty & 0x70000000) == 536870912 ? 1 : 0);
            Object navValue = composer.rememberedValue();
            if (navInvalid != 0 || navValue == newHolder) {
                CardKeyNavigation navigation = new CardKeyNavigation(0, onClick, onLongClick, watched, isInWatchlist);
                composer.updateRememberedValue(navigation);
                navValue = navigation;
            }
            Modifier navModifier = KeyModifiers.onKey(-1746271574, composer, (Function1) navValue,
                    previewModifier, false);
            // Rebuilt when onFocusChange (32) or onFocus (4) changes in the second field; the
            // callback also holds the focused flag.
            int focusInvalid = (($dirty1 & 0x70) == 32 ? 1 : 0) | (($dirty1 & 0xe) != 4 ? 0 : 1);
            Object focusValue = composer.rememberedValue();
            if (focusInvalid != 0 || focusValue == newHolder) {
                focusValue = new CardFocusCallback(onFocusChange, onFocus, isFocused$delegate, 0);
                composer.updateRememberedValue(focusValue);
            }
            Function1 onCardFocus = (Function1) focusValue;
            composer.endReplaceGroup();
            // The surface's click goes to CardClick, not straight to onClick; onClick and
            // onLongClick are reached through the key handler.
            Surfaces.clickable(cardClick, FocusChangeModifiers.onFocusChanged(navModifier, onCardFocus), null, false,
                    0.0F, shapeSet, colorSet, scaleSet, borderSet, null,
                    ComposeLambdas.rememberLambda(-949679869, new SearchResultCardContent(placeholderColor, imageUrl,
                    resolvedClickable, subtitle, name, resolvedIcon, isFocused$delegate), composer), composer, 0, 48,
                    1564);
            // Passes the resolved values on, so a restart re-invokes with what this call actually
            // drew.
            icon = resolvedIcon;
            iconClickable = resolvedClickable;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ResultCardRestart(name, subtitle, imageUrl, placeholderColor, focusRequester,
                    watched, isInWatchlist, watchlistTint, onClick, onLongClick, onFocus, onFocusChange, onBlur, icon,
                    iconClickable, changed, defaults));
        }
    }

    /**
     * Draws a fixed-column lazy grid of list items. It has the same padding and spacing as
     * resultsList but no remembered state and no scroll effect. Four callbacks are handed to the
     * item content under the neutral names onFirst to onFourth; searchContentArea passes
     * onMarkWatched, onEdit, onMore and onRadioAction into them.
     */
    public static final void suggestionList(List items, int columns, FocusRequester focusRequester,
            Function1 onItemSelected, long highlightColor, Function0 onFirst, Function0 onSecond, Function0 onThird,
            Function1 onFourth, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1027047250);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(columns) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onItemSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changed(highlightColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= composer.changedInstance(onFirst) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty |= composer.changedInstance(onSecond) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            $dirty |= composer.changedInstance(onThird) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            $dirty |= composer.changedInstance(onFourth) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            $dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        // The ten parameters fit one field, so a single mask test decides skipping.
        if (($dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FixedColumns gridColumns = new FixedColumns(columns);
            float inset = 10;
            Insets contentPadding = new Insets(inset, inset, inset, inset);
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(8);
            Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(6);
            Modifier gridModifier = Sizes.fillMaxSize(modifier, 1.0F);
            composer.startReplaceGroup(-1224400529);
            // The content lambda captures every parameter except the modifier, so any of those
            // nine slots reading changed rebuilds it.
            boolean contentInvalid = ($dirty & 0x380) == 256 | composer.changedInstance(items) | ($dirty & 0x70) == 32
                    | ($dirty & 0x1c00) == 2048 | (0xe000 & $dirty) == 16384 | (0x70000 & $dirty) == 131072
                    | (0x380000 & $dirty) == 1048576 | (0x1c00000 & $dirty) == 8388608
                    | ($dirty & 0xe000000) == 67108864;
            Object contentValue = composer.rememberedValue();
            if (contentInvalid || contentValue == RememberSentinel.empty) {
                SearchRadioGridContent gridContent = new SearchRadioGridContent(items, focusRequester, columns, onItemSelected,
                        highlightColor, onFirst, onSecond, onThird, onFourth);
                composer.updateRememberedValue(gridContent);
                contentValue = gridContent;
            }
            Function1 content = (Function1) contentValue;
            composer.endReplaceGroup();
            // No grid state is passed, so the grid manages its own position and nothing here
            // scrolls it.
            LayoutKit.verticalGrid(gridColumns, gridModifier, null, contentPadding, columnSpacing, rowSpacing, null,
                    false, null, content, composer, 1772544, 916);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RadioGridRestart(items, columns, focusRequester, onItemSelected,
                    highlightColor, onFirst, onSecond, onThird, onFourth, modifier, changed));
        }
    }

    /**
     * Chooses what fills the results area. When not ready, or still loading after a search, it
     * shows a spinner. After a search it shows either a no-results message or the results grid for
     * the current content type. Before any search it shows a prompt plus a 1-size focus anchor
     * with key and focus handlers, so focus has somewhere to land in an empty area.
     */
    public static final void searchContentArea(Modifier modifier, boolean isLiveTv, SearchUiState uiState,
            String query, boolean hasSearched, List movieResults, List radioResults, int columns, boolean isReady,
            FocusRequester focusRequester, Function1 onItemSelected, long highlightColor, String title,
            int count, Function0 onPlay, Function1 onBuffer, Function0 onMarkWatched, Function0 onEdit,
            Function0 onMore, Function1 onDelete, Function1 onRadioAction, Composer composer, int changed) {
        Alignment center = SurfaceStyles.center;
        composer.startRestartGroup(1288746514);
        // All slots are compared up front and ORed onto changed; the string resource id is
        // compared as one of the slots too.
        int $dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(isLiveTv) ? 32 : 16)
                | (composer.changedInstance(uiState) ? 256 : 128) | (composer.changed(query) ? 2048 : 1024);
        $dirty |= composer.changed(hasSearched) ? 16384 : 8192;
        $dirty |= (composer.changedInstance(movieResults) ? 131072 : 65536)
                | (composer.changedInstance(radioResults) ? 1048576 : 524288)
                | (composer.changed(columns) ? 8388608 : 4194304);
        $dirty |= composer.changed(isReady) ? 67108864 : 33554432;
        $dirty |= composer.changed(R.string.search_type_to_search) ? 536870912 : 268435456;
        int $dirty1 = 0x180036 | (composer.changed(highlightColor) ? 256 : 128)
                | (composer.changed(title) ? 2048 : 1024) | (composer.changed(count) ? 16384 : 8192)
                | (composer.changedInstance(onPlay) ? 131072 : 65536)
                | (composer.changedInstance(onMarkWatched) ? 8388608 : 4194304)
                | (composer.changedInstance(onEdit) ? 67108864 : 33554432)
                | (composer.changedInstance(onMore) ? 536870912 : 268435456);
        int $dirty2 = (composer.changedInstance(onDelete) ? 4 : 2)
                | (composer.changedInstance(onRadioAction) ? 32 : 16);
        // All three fields must read fully unchanged; the third field holds only onDelete and
        // onRadioAction.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x12492493) == 306783378 && ($dirty2 & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (isReady && (!uiState.isLoading || !hasSearched)) {
            if (hasSearched) {
                composer.startReplaceGroup(335913571);
                // The list checked matches the list drawn next: live TV checks movieResults,
                // everything else checks radioResults.
                if (isLiveTv ? movieResults.isEmpty() : radioResults.isEmpty()) {
                    composer.startReplaceGroup(335967263);
                    Modifier boxModifier = Sizes.fillMaxSize(modifier, 1.0F);
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                    // Builds a Box node by hand. A new node is created on first insertion and the
                    // existing one reused afterwards, then its measure policy, composition locals,
                    // key hash and modifier are refreshed. The reusable-node start must be matched
                    // by the endNode below; the same pattern repeats in every branch.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxContent = EffectUtils.materializeModifier(composer, boxModifier);
                    Function0 factory = NodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(boxPolicy, composer, NodeOps.setMeasurePolicy);
                    NodeUpdater.set(locals, composer, NodeOps.setLocals);
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
                    NodeUpdater.apply(composer, NodeOps.onAttach);
                    NodeUpdater.set(boxContent, composer, NodeOps.setModifier);
                    // The message is formatted with the untrimmed query as its argument.
                    TextLabel.text(StringRes.format(R.string.search_no_results, new Object[]{query}, composer), null,
                            AppColors.textSecondary, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3456, 0, 131058);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (isLiveTv) {
                    composer.startReplaceGroup(336337620);
                    // Repacks this function's comparison results into resultsList's slot layout,
                    // so slots already compared here are passed on instead of compared again; any
                    // change to the argument order must move these shifts with it.
                    int shifted = $dirty1 << 6;
                    resultsList(movieResults, columns, focusRequester, onItemSelected, highlightColor, title, count,
                            onPlay, onBuffer, onMarkWatched, onEdit, onMore, onDelete, modifier, composer,
                            shifted & 0x70000000 | (shifted & 0x380000
                            | (shifted & 0x70000 | (shifted & 0xe000 | ($dirty >> 15 & 0xe | $dirty >> 18 & 0x70
                            | 0xd80))) | shifted & 0x1c00000 | 0x6000000),
                            $dirty1 >> 24 & 0x7e | $dirty2 << 6 & 0x380 | $dirty << 9 & 0x1c00);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(337188508);
                    int shifted = $dirty1 >> 6;
                    // onMarkWatched, onEdit, onMore and onRadioAction become suggestionList's
                    // onFirst to onFourth, and the changed bits are shifted so each slot lines up
                    // with its new position.
                    suggestionList(radioResults, columns, focusRequester, onItemSelected, highlightColor,
                            onMarkWatched, onEdit, onMore, onRadioAction, modifier, composer,
                            $dirty >> 18 & 0x7e | 0xd80 | $dirty1 << 6 & 0xe000 | shifted & 0x70000
                            | shifted & 0x380000 | shifted & 0x1c00000 | $dirty2 << 21 & 0xe000000
                            | $dirty << 27 & 0x70000000);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // No search yet: the prompt is drawn next to a focus anchor that uses the caller's
                // requester.
                composer.startReplaceGroup(337828596);
                Modifier boxModifier = Sizes.fillMaxSize(modifier, 1.0F);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier boxContent = EffectUtils.materializeModifier(composer, boxModifier);
                Function0 factory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(boxPolicy, composer, NodeOps.setMeasurePolicy);
                NodeUpdater.set(locals, composer, NodeOps.setLocals);
                NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
                NodeUpdater.apply(composer, NodeOps.onAttach);
                NodeUpdater.set(boxContent, composer, NodeOps.setModifier);
                // An invisible 1dp focus target keeps focus on the content area before a search runs.
                Modifier anchorModifier = DrawModifiers.focusable(
                        FocusRequesterModifiers.attach(Sizes.size(EmptyModifier.instance, 1), focusRequester), null, 3);
                composer.startReplaceGroup(1849434622);
                Object previewValue = composer.rememberedValue();
                Object newHolder = RememberSentinel.empty;
                if (previewValue == newHolder) {
                    // Built once; its fixed argument selects the handler's behaviour for this
                    // anchor.
                    previewValue = new ConstantKeyHandler(11);
                    composer.updateRememberedValue(previewValue);
                }
                Modifier previewModifier = KeyModifiers.onPreviewKey(-1633490746, composer,
                        (Function1) previewValue, anchorModifier, false);
                // onMarkWatched's slot (8388608) and onEdit's (67108864) in the second field
                // rebuild the key handler, which captures both.
                int navInvalid = (($dirty1 & 0x1c00000) == 8388608 ? 1 : 0)
                        | (($dirty1 & 0xe000000) == 67108864 ? 1 : 0);
                Object navValue = composer.rememberedValue();
                if (navInvalid != 0 || navValue == newHolder) {
                    navValue = new KeyNavHandler(onMarkWatched, onEdit, 2);
                    composer.updateRememberedValue(navValue);
                }
                Modifier navModifier = KeyModifiers.onKey(5004770, composer, (Function1) navValue,
                        previewModifier, false);
                Object focusValue = composer.rememberedValue();
                if (focusValue == newHolder) {
                    // Built once on first composition around onItemSelected.
                    focusValue = new FocusCallback(0, onItemSelected);
                    composer.updateRememberedValue(focusValue);
                }
                Function1 onAnchorFocus = (Function1) focusValue;
                composer.endReplaceGroup();
                BoxLayouts.emptyBox(FocusChangeModifiers.onFocusChanged(navModifier, onAnchorFocus), composer, 0);
                // The prompt text is drawn beside the anchor box inside the same centred box.
                Labels.text(StringRes.get(R.string.search_type_to_search, composer), null, null, 88, 0L, 0L, null,
                        composer, 3072, 118);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Shown while not ready, or while loading after a search has been made.
            composer.startReplaceGroup(335673011);
            Modifier boxModifier = Sizes.fillMaxSize(modifier, 1.0F);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxContent = EffectUtils.materializeModifier(composer, boxModifier);
            Function0 factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, NodeOps.setMeasurePolicy);
            NodeUpdater.set(locals, composer, NodeOps.setLocals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
            NodeUpdater.apply(composer, NodeOps.onAttach);
            NodeUpdater.set(boxContent, composer, NodeOps.setModifier);
            Layouts.loadingIndicator(64, 48, 1, composer, null);
            composer.endNode();
            composer.endReplaceGroup();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps every argument, so an invalidation redraws the same branch
            // with the same data.
            restartScope.updateScope(new ContentAreaRestart(modifier, isLiveTv, uiState, query, hasSearched,
                    movieResults, radioResults, columns, isReady, focusRequester, onItemSelected, highlightColor, title,
                    count, onPlay, onBuffer, onMarkWatched, onEdit, onMore, onDelete, onRadioAction, changed));
        }
    }

    /**
     * Draws one icon-and-label key of the keyboard's action row. It attaches the given
     * FocusRequester, sends arrow movement through ActionKeyNavHandler using the left, right and
     * up requesters plus an optional focus-move callback, and tracks its own focused flag for the
     * content lambda. Default bits 0x20, 0x40 and 0x80 leave onFocusMove, leftFocus and rightFocus
     * null.
     */
    public static final void searchKeyButton(String label, ImageVector icon, FocusRequester focusRequester,
            Modifier modifier, Function0 onClick, Function0 onFocusMove, FocusRequester leftFocus,
            FocusRequester rightFocus, FocusRequester upFocus, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(584778510);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // A defaulted parameter gets its slot marked static so it never counts as changed; its
        // value is replaced with null only when the body runs.
        int focusMoveDefault = defaults & 0x20;
        Function0 focusMove;
        if (focusMoveDefault != 0) {
            $dirty |= 0x30000;
            focusMove = onFocusMove;
        } else if ((0x30000 & changed) == 0) {
            focusMove = onFocusMove;
            $dirty |= composer.changedInstance(onFocusMove) ? 131072 : 65536;
        } else {
            focusMove = onFocusMove;
        }
        int leftDefault = defaults & 0x40;
        FocusRequester left;
        if (leftDefault != 0) {
            $dirty |= 0x180000;
            left = leftFocus;
        } else {
            left = leftFocus;
            if ((changed & 0x180000) == 0) {
                $dirty |= composer.changed(leftFocus) ? 1048576 : 524288;
            }
        }
        int rightDefault = defaults & 0x80;
        FocusRequester right;
        if (rightDefault != 0) {
            $dirty |= 0xc00000;
            right = rightFocus;
        } else {
            right = rightFocus;
            if ((changed & 0xc00000) == 0) {
                $dirty |= composer.changed(rightFocus) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            $dirty |= composer.changed(upFocus) ? 67108864 : 33554432;
        }
        // The mask covers nine slots, up to upFocus, and 38347922 means all nine unchanged.
        if (($dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Applying defaults inside the composing branch means a skipped call keeps the
            // caller's raw values for the restart lambda.
            if (focusMoveDefault != 0) {
                focusMove = null;
            }
            if (leftDefault != 0) {
                left = null;
            }
            if (rightDefault != 0) {
                right = null;
            }
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (focusedValue == newHolder) {
                focusedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState isFocused$delegate = (MutableState) focusedValue;
            composer.endReplaceGroup();
            float radius = 8;
            Shape shape = CornerShapes.rounded(radius);
            ClickableSurfaceShape shapeSet = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            // Idle keys use the surface colour and focused keys the shared accent, with a 2-wide
            // accent border on focus and no scaling.
            long containerColor = AppColors.surface;
            long focusedColor = backgroundColor;
            ClickableSurfaceColors colorSet = SurfaceStyles.colors(containerColor, focusedColor, 0L, 0L, composer, 390, 250);
            ClickableSurfaceScale scaleSet = SurfaceStyles.scale(29, 1.0F);
            ClickableSurfaceBorder borderSet = SurfaceStyles.border(null,
                    Borders.spec(Strokes.border(2, focusedColor), CornerShapes.rounded(radius), 2), composer, 29);
            // The requester is always attached, so this button must receive a real requester.
            Modifier focusModifier = FocusRequesterModifiers.attach(modifier, focusRequester);
            composer.startReplaceGroup(-1224400529);
            int focusMoveBits = 0x70000 & $dirty;
            // The navigation handler captures left, right, upFocus and focusMove, and is rebuilt
            // when any of their slots reads changed.
            int navInvalid = ((0x380000 & $dirty) == 1048576 ? 1 : 0) | ((0x1c00000 & $dirty) == 8388608 ? 1 : 0)
                    | ((0xe000000 & $dirty) == 67108864 ? 1 : 0) | (focusMoveBits == 131072 ? 1 : 0);
            Object navValue = composer.rememberedValue();
            if (navInvalid != 0 || navValue == newHolder) {
                navValue = new ActionKeyNavHandler(left, right, upFocus, focusMove);
                composer.updateRememberedValue(navValue);
            }
            Modifier navModifier = KeyModifiers.onPreviewKey(5004770, composer, (Function1) navValue,
                    focusModifier, false);
            // Only focusMove is captured by the exit handler, so only its slot (131072) rebuilds
            // it.
            int exitInvalid = focusMoveBits == 131072 ? 1 : 0;
            Object exitValue = composer.rememberedValue();
            if (exitInvalid != 0 || exitValue == newHolder) {
                exitValue = new FocusExitHandler(1, focusMove);
                composer.updateRememberedValue(exitValue);
            }
            Modifier exitModifier = KeyModifiers.onKey(5004770, composer, (Function1) exitValue, navModifier,
                    false);
            Object focusChangeValue = composer.rememberedValue();
            MutableState isFocused;
            if (focusChangeValue == newHolder) {
                // Built once; it holds the same focused flag that IconLabelContent reads.
                focusChangeValue = new FocusStateSetter(8, isFocused = isFocused$delegate);
                composer.updateRememberedValue(focusChangeValue);
            } else {
                isFocused = isFocused$delegate;
            }
            Function1 onFocusChange = (Function1) focusChangeValue;
            composer.endReplaceGroup();
            // The onClick comparison is shifted from its slot (0xe000) down to the first slot of
            // the surface's own changed field.
            Surfaces.clickable(onClick, FocusChangeModifiers.onFocusChanged(exitModifier, onFocusChange), null, false,
                    0.0F, shapeSet, colorSet, scaleSet, borderSet, null,
                    ComposeLambdas.rememberLambda(-982774739, new IconLabelContent(icon, label, isFocused, 0),
                    composer), composer, $dirty >> 12 & 0xe, 48, 1564);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart gets the resolved left, right and focusMove, which are null when
            // defaulted, together with the original defaults bits.
            restartScope.updateScope(new ContentLambda2(label, icon, focusRequester, modifier, onClick, focusMove,
                    left, right, upFocus, changed, defaults, 0));
        }
    }

    /**
     * Draws a round 32-size back button. Presses go to onBack through the surface click, and key
     * events go first through a fixed preview handler and then through a handler holding
     * onFocusMove and onBack.
     */
    public static final void backButtonRow(FocusRequester focusRequester, Function0 onBack, Function0 onFocusMove,
            Composer composer, int changed) {
        composer.startRestartGroup(827998137);
        int $dirty = changed | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onFocusMove) ? 256 : 128);
        // focusRequester's slot is never compared here, so the mask test passes only when the
        // caller already marked it unchanged; otherwise the body always runs.
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (focusedValue == newHolder) {
                focusedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState isFocused$delegate = (MutableState) focusedValue;
            composer.endReplaceGroup();
            Shape shape = CornerShapes.circle;
            ClickableSurfaceShape shapeSet = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            // Idle colour and the on-surface colour as the focused container, with an accent
            // border; no scale is passed to the surface.
            ClickableSurfaceColors colorSet = SurfaceStyles.colors(Colors.idle, AppColors.onSurface, 0L, 0L, composer, 390,
                    250);
            ClickableSurfaceBorder borderSet = SurfaceStyles.border(null,
                    Borders.spec(Strokes.border(2, backgroundColor), shape, 2), composer, 29);
            Modifier buttonModifier = FocusRequesterModifiers.attach(Sizes.size(EmptyModifier.instance, 32),
                    focusRequester);
            composer.startReplaceGroup(1849434622);
            Object previewValue = composer.rememberedValue();
            if (previewValue == newHolder) {
                previewValue = new ConstantKeyHandler(12);
                composer.updateRememberedValue(previewValue);
            }
            Modifier previewModifier = KeyModifiers.onPreviewKey(-1633490746, composer, (Function1) previewValue,
                    buttonModifier, false);
            int navInvalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x70) != 32 ? 0 : 1);
            Object navValue = composer.rememberedValue();
            if (navInvalid != 0 || navValue == newHolder) {
                // Rebuilt when onFocusMove (256) or onBack (32) reads changed, since the handler
                // captures both.
                navValue = new KeyNavHandler(onFocusMove, onBack, 0);
                composer.updateRememberedValue(navValue);
            }
            Modifier navModifier = KeyModifiers.onKey(5004770, composer, (Function1) navValue, previewModifier,
                    false);
            Object focusChangeValue = composer.rememberedValue();
            MutableState isFocused;
            if (focusChangeValue == newHolder) {
                focusChangeValue = new FocusStateSetter(7, isFocused = isFocused$delegate);
                composer.updateRememberedValue(focusChangeValue);
            } else {
                isFocused = isFocused$delegate;
            }
            Function1 onFocusChange = (Function1) focusChangeValue;
            composer.endReplaceGroup();
            // onBack's comparison is shifted from its slot (0x70) into the surface's first slot.
            Surfaces.clickable(onBack, FocusChangeModifiers.onFocusChanged(navModifier, onFocusChange), null, false,
                    0.0F, shapeSet, colorSet, null, borderSet, null,
                    ComposeLambdas.rememberLambda(722096088, new BackIconContent(1, isFocused), composer), composer,
                    $dirty >> 3 & 0xe, 48, 1692);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BackButtonRestart(changed, 0, focusRequester, onBack, onFocusMove));
        }
    }

    /**
     * Launches a RequestFocusTask for the requester on the given scope and returns straight away,
     * without waiting for it to run.
     */
    public static void launchRequestFocus(TaskScope coroutineScope, FocusRequester focusRequester) {
        Tasks.launch(coroutineScope, null, null, new RequestFocusTask(0, null, focusRequester), 3);
    }

    /**
     * Position (0,0) always maps to the caller's first-key requester, so an outside screen can
     * focus the first key directly; every other position reads the per-row lists. Example: row 1,
     * column 2 returns keyRequesters[1][2].
     */
    public static final FocusRequester getFocusRequester(FocusRequester firstKeyFocusRequester,
            List focusRequesters, int row, int column) {
        if (row == 0 && column == 0) {
            return firstKeyFocusRequester;
        }
        return (FocusRequester) ((List) focusRequesters.get(row)).get(column);
    }

    /**
     * Returns true when the call completes and false when it throws any Exception, so callers can
     * fall back to another target instead of failing.
     */
    public static final boolean tryRequestFocus(FocusRequester focusRequester) {
        try {
            n02.a(focusRequester);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Draws a 42-high full-width clickable bar labelled with the title. Its container colour
     * follows its own focused flag. Key events pass through a preview handler built on onFocusDown
     * and then a handler that holds onSettings, onQuickLaunch, onFocusDown and onAction.
     */
    public static final void actionBar(String title, FocusRequester rightFocus, Function0 onAction,
            Function0 onSettings, Function0 onQuickLaunch, Function0 onFocusDown, Composer composer, int changed) {
        composer.startRestartGroup(-1775329964);
        int $dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(rightFocus) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changedInstance(onSettings) ? 2048 : 1024)
                | (composer.changedInstance(onQuickLaunch) ? 16384 : 8192)
                | (composer.changedInstance(onFocusDown) ? 131072 : 65536);
        // All six slots are compared, and 74898 means all six unchanged.
        if ((0x12493 & $dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (focusedValue == newHolder) {
                focusedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState isFocused$delegate = (MutableState) focusedValue;
            composer.endReplaceGroup();
            float radius = 10;
            CornerShape shape = CornerShapes.rounded(radius);
            ClickableSurfaceShape shapeSet = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            // Reading the focused state here makes the bar recompose when focus changes: focused
            // gives the accent, unfocused the idle colour.
            long containerColor = ((Boolean) isFocused$delegate.getValue()).booleanValue() ? backgroundColor
                    : Colors.idle;
            long focusedColor = backgroundColor;
            ClickableSurfaceColors colorSet = SurfaceStyles.colors(containerColor, focusedColor, 0L, 0L, composer, 384, 250);
            ClickableSurfaceScale scaleSet = SurfaceStyles.scale(29, 1.0F);
            ClickableSurfaceBorder borderSet = SurfaceStyles.border(null,
                    CardSupportKt.BorderSpec(Strokes.border(2, focusedColor), CornerShapes.rounded(radius), 2), composer, 29);
            Modifier base = EmptyModifier.instance;
            // The optional rightFocus is attached to the bar itself, so the caller can focus the
            // bar by request.
            Modifier barModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 42)
                    .then(rightFocus != null ? FocusRequesterModifiers.attach(base, rightFocus) : base);
            composer.startReplaceGroup(5004770);
            int focusDownBits = 0x70000 & $dirty;
            int previewInvalid = focusDownBits == 131072 ? 1 : 0;
            Object previewValue = composer.rememberedValue();
            if (previewInvalid != 0 || previewValue == newHolder) {
                // Rebuilt only when onFocusDown's slot reads 131072.
                previewValue = new ActionPreviewKey(1, onFocusDown);
                composer.updateRememberedValue(previewValue);
            }
            Modifier previewModifier = KeyModifiers.onPreviewKey(-1224400529, composer, (Function1) previewValue,
                    barModifier, false);
            // onQuickLaunch (16384), onSettings (2048), onFocusDown (131072) and onAction (256)
            // are captured by the key handler, and a change to any of them rebuilds it.
            int navInvalid = ((0xe000 & $dirty) == 16384 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (focusDownBits == 131072 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0);
            Object navValue = composer.rememberedValue();
            if (navInvalid != 0 || navValue == newHolder) {
                ActionKeyNavigation navigation = new ActionKeyNavigation(onSettings, onQuickLaunch, onFocusDown,
                        onAction, 0);
                composer.updateRememberedValue(navigation);
                navValue = navigation;
            }
            Modifier navModifier = KeyModifiers.onKey(5004770, composer, (Function1) navValue, previewModifier,
                    false);
            Object focusChangeValue = composer.rememberedValue();
            MutableState isFocused;
            if (focusChangeValue == newHolder) {
                focusChangeValue = new FocusStateSetter(10, isFocused = isFocused$delegate);
                composer.updateRememberedValue(focusChangeValue);
            } else {
                isFocused = isFocused$delegate;
            }
            Function1 onFocusChange = (Function1) focusChangeValue;
            composer.endReplaceGroup();
            Surfaces.clickable(onAction, FocusChangeModifiers.onFocusChanged(navModifier, onFocusChange), null, false,
                    0.0F, shapeSet, colorSet, scaleSet, borderSet, null,
                    ComposeLambdas.rememberLambda(-1869419213, new LabelContent(title, isFocused, 1), composer),
                    composer, $dirty >> 6 & 0xe, 48, 1564);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PanelRestart(title, rightFocus, onAction, onSettings, onQuickLaunch,
                    onFocusDown, changed, 1));
        }
    }

    /**
     * Draws a focus group column of letters. With letters it draws a lazy column built by
     * LetterListContent, wired to the first requester and the up, left and right callbacks. With
     * none it draws a hint text and a 1-high surface that holds the first requester and routes
     * arrow keys through EmptyListKeyNavigation, so the column can still take focus.
     */
    public static final void letterGrid(List letters, FocusRequester firstFocusRequester,
            Function1 onLetterSelected, Function0 onKeyUp, Function0 onKeyLeft, Function0 onKeyRight,
            Function1 onFocusChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-58167175);
        int $dirty = changed | (composer.changedInstance(letters) ? 4 : 2)
                | (composer.changedInstance(onLetterSelected) ? 256 : 128)
                | (composer.changedInstance(onKeyUp) ? 2048 : 1024) | (composer.changedInstance(onKeyLeft) ? 16384 : 8192)
                | (composer.changedInstance(onKeyRight) ? 131072 : 65536) | (composer.changed(modifier) ? 8388608 : 4194304);
        // firstFocusRequester and onFocusChange are never compared, so skipping needs the caller
        // to have marked both unchanged.
        if ((0x492493 & $dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LazyListState listState = ListStates.remember(composer);
            // Wrapping the column in a focus group lets focus moves into and out of it be treated
            // as one group.
            Modifier groupModifier = DrawModifiers.focusGroup(modifier);
            composer.startReplaceGroup(5004770);
            Object focusValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (focusValue == newHolder) {
                // Built once on first composition around onFocusChange.
                focusValue = new FocusCallback(1, onFocusChange);
                composer.updateRememberedValue(focusValue);
            }
            Function1 onGroupFocus = (Function1) focusValue;
            composer.endReplaceGroup();
            Modifier columnModifier = FocusChangeModifiers.onFocusChanged(groupModifier, onGroupFocus);
            ColumnPolicy columnPolicy = ColumnPolicies.measure(Arrangements.top, SurfaceStyles.horizontalStart, composer,
                    0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = EffectUtils.materializeModifier(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, NodeOps.setMeasurePolicy);
            NodeUpdater.set(locals, composer, NodeOps.setLocals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
            NodeUpdater.apply(composer, NodeOps.onAttach);
            NodeUpdater.set(columnContent, composer, NodeOps.setModifier);
            boolean empty = letters.isEmpty();
            Modifier base = EmptyModifier.instance;
            // The branch is chosen on every composition, so the layout switches as soon as the
            // list becomes empty or non-empty.
            if (empty) {
                composer.startReplaceGroup(-10461251);
                String hint = StringRes.get(R.string.search_click_letter, composer);
                long textSize = TextUnits.sp(13);
                long hintColor = AppColors.textSecondary;
                float spacing = 8;
                TextLabel.text(hint, LayoutKit.paddingEdges(base, 2, spacing, 0.0F, 0.0F, 12), hintColor, textSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                CornerShape shape = CornerShapes.rounded(spacing);
                ClickableSurfaceShape shapeSet = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
                long idleColor;
                ClickableSurfaceColors colorSet = SurfaceStyles.colors(idleColor = Colors.idle, idleColor, 0L, 0L, composer,
                        390, 250);
                ClickableSurfaceScale scaleSet = SurfaceStyles.scale(29, 1.0F);
                // A 1dp focus target lets focus land in the list while it has no letters.
                Modifier anchorModifier = FocusRequesterModifiers.attach(
                        Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 1), firstFocusRequester);
                composer.startReplaceGroup(1849434622);
                Object previewValue = composer.rememberedValue();
                if (previewValue == newHolder) {
                    previewValue = new ConstantKeyHandler(13);
                    composer.updateRememberedValue(previewValue);
                }
                Modifier previewModifier = KeyModifiers.onPreviewKey(-1746271574, composer,
                        (Function1) previewValue, anchorModifier, false);
                int navInvalid = (($dirty & 0x70000) == 131072 ? 1 : 0)
                        | ((($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0xe000) == 16384 ? 1 : 0));
                Object navValue = composer.rememberedValue();
                if (navInvalid != 0 || navValue == newHolder) {
                    // onKeyRight (131072), onKeyUp (2048) and onKeyLeft (16384) rebuild the
                    // handler that captures them.
                    navValue = new EmptyListKeyNavigation(onKeyUp, onKeyLeft, onKeyRight, 0);
                    composer.updateRememberedValue(navValue);
                }
                Modifier navModifier = KeyModifiers.onKey(1849434622, composer, (Function1) navValue,
                        previewModifier, false);
                Object clickValue = composer.rememberedValue();
                if (clickValue == newHolder) {
                    // The surface needs a click action, and this one is built once.
                    clickValue = new NoOpAction(15);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 noOpClick = (Function0) clickValue;
                composer.endReplaceGroup();
                Surfaces.clickable(noOpClick, navModifier, null, false, 0.0F, shapeSet, colorSet, scaleSet, null, null,
                        EmptyListContent.content, composer, 6, 48, 1820);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-8934625);
                Arrangement.HorizontalOrVertical itemSpacing = Arrangements.spacedBy(6);
                Modifier listModifier = Sizes.fillMaxSize(base, 1.0F);
                composer.startReplaceGroup(-1224400529);
                // Rebuilt when letters changes by instance, or when onKeyRight, onLetterSelected,
                // onKeyUp or onKeyLeft reads changed.
                boolean contentInvalid = ($dirty & 0x70000) == 131072
                        | (composer.changedInstance(letters) | ($dirty & 0x380) == 256 | ($dirty & 0x1c00) == 2048
                        | ($dirty & 0xe000) == 16384);
                Object contentValue = composer.rememberedValue();
                if (contentInvalid || contentValue == newHolder) {
                    LetterListContent listContent = new LetterListContent(letters, firstFocusRequester,
                            onLetterSelected, onKeyUp, onKeyLeft, onKeyRight, 1);
                    composer.updateRememberedValue(listContent);
                    contentValue = listContent;
                }
                Function1 content = (Function1) contentValue;
                composer.endReplaceGroup();
                // The list state is remembered at the top of this call, so the scroll position
                // survives recomposition.
                LazyLists.column(listModifier, listState, null, itemSpacing, null, null, false, null, content, composer,
                        24582, 492);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LetterGridRestart(letters, firstFocusRequester, onLetterSelected, onKeyUp,
                    onKeyLeft, onKeyRight, onFocusChange, modifier, changed));
        }
    }

    /**
     * Draws one square keyboard key. The preview handler receives the left, right, up and down
     * requesters along with onFocusMove and the optional focusUp. A second key handler holds only
     * onFocusMove and focusUp. Default bits 0x20, 0x40 and 0x80 make onFocusUp, leftFocus and
     * rightFocus null.
     */
    public static final void keyboardKey(String text, FocusRequester focusRequester, Modifier modifier,
            Function0 onClick, Function0 onFocusMove, Function0 onFocusUp, FocusRequester leftFocus,
            FocusRequester rightFocus, FocusRequester upFocus, FocusRequester downFocus,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(308612280);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onFocusMove) ? 16384 : 8192;
        }
        int focusUpDefault = defaults & 0x20;
        Function0 focusUp;
        if (focusUpDefault != 0) {
            $dirty |= 0x30000;
            focusUp = onFocusUp;
        } else if ((0x30000 & changed) == 0) {
            focusUp = onFocusUp;
            $dirty |= composer.changedInstance(onFocusUp) ? 131072 : 65536;
        } else {
            focusUp = onFocusUp;
        }
        int leftDefault = defaults & 0x40;
        FocusRequester left;
        if (leftDefault != 0) {
            $dirty |= 0x180000;
            left = leftFocus;
        } else {
            left = leftFocus;
            if ((changed & 0x180000) == 0) {
                $dirty |= composer.changed(leftFocus) ? 1048576 : 524288;
            }
        }
        int rightDefault = defaults & 0x80;
        if (rightDefault != 0) {
            $dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            $dirty |= composer.changed(rightFocus) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            $dirty |= composer.changed(upFocus) ? 67108864 : 33554432;
        }
        // downFocus takes the tenth slot; all ten fit one field.
        int $dirtyFinal = (changed & 0x30000000) == 0 ? $dirty | (composer.changed(downFocus) ? 536870912 : 268435456)
                : $dirty;
        FocusRequester right;
        if (($dirtyFinal & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            right = rightFocus;
        } else {
            // Defaults are resolved only when composing; a skipped call passes rightFocus through
            // unchanged.
            if (focusUpDefault != 0) {
                focusUp = null;
            }
            if (leftDefault != 0) {
                left = null;
            }
            if (rightDefault != 0) {
                right = null;
            } else {
                right = rightFocus;
            }
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object newHolder = RememberSentinel.empty;
            if (focusedValue == newHolder) {
                focusedValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState isFocused$delegate = (MutableState) focusedValue;
            composer.endReplaceGroup();
            float radius = 8;
            CornerShape shape = CornerShapes.rounded(radius);
            ClickableSurfaceShape shapeSet = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            long containerColor = AppColors.surface;
            long focusedColor = backgroundColor;
            ClickableSurfaceColors colorSet = SurfaceStyles.colors(containerColor, focusedColor, 0L, 0L, composer, 390, 250);
            ClickableSurfaceScale scaleSet = SurfaceStyles.scale(29, 1.0F);
            ClickableSurfaceBorder borderSet = SurfaceStyles.border(null,
                    CardSupportKt.BorderSpec(Strokes.border(2, focusedColor), CornerShapes.rounded(radius), 2), composer, 29);
            Modifier focusModifier = FocusRequesterModifiers.attach(modifier, focusRequester);
            composer.startReplaceGroup(-1224400529);
            // These two slot values are used by both handlers below: onFocusMove reads 16384 and
            // focusUp 131072 when changed.
            int focusMoveBits = $dirtyFinal & 0xe000;
            int focusUpBits = $dirtyFinal & 0x70000;
            // Rebuilt when any of the four neighbour requesters, onFocusMove or focusUp reads
            // changed.
            int navInvalid = (($dirtyFinal & 0x380000) == 1048576 ? 1 : 0)
                    | (($dirtyFinal & 0x1c00000) == 8388608 ? 1 : 0)
                    | (($dirtyFinal & 0xe000000) == 67108864 ? 1 : 0)
                    | (($dirtyFinal & 0x70000000) == 536870912 ? 1 : 0) | (focusMoveBits == 16384 ? 1 : 0)
                    | (focusUpBits == 131072 ? 1 : 0);
            Object navValue = composer.rememberedValue();
            if (navInvalid != 0 || navValue == newHolder) {
                KeyboardKeyNavHandler navHandler = new KeyboardKeyNavHandler(left, right, upFocus, downFocus,
                        onFocusMove, focusUp);
                composer.updateRememberedValue(navHandler);
                navValue = navHandler;
            }
            Modifier navModifier = KeyModifiers.onPreviewKey(-1633490746, composer, (Function1) navValue,
                    focusModifier, false);
            // The second handler captures only onFocusMove and focusUp, so only those two slots
            // rebuild it.
            int edgeInvalid = (focusUpBits == 131072 ? 1 : 0) | (focusMoveBits == 16384 ? 1 : 0);
            Object edgeValue = composer.rememberedValue();
            if (edgeInvalid != 0 || edgeValue == newHolder) {
                edgeValue = new KeyNavHandler(onFocusMove, focusUp, 1);
                composer.updateRememberedValue(edgeValue);
            }
            Modifier edgeModifier = KeyModifiers.onKey(5004770, composer, (Function1) edgeValue, navModifier,
                    false);
            Object focusChangeValue = composer.rememberedValue();
            MutableState isFocused;
            if (focusChangeValue == newHolder) {
                // Built once; it writes the focused flag that LabelContent reads.
                focusChangeValue = new FocusStateSetter(9, isFocused = isFocused$delegate);
                composer.updateRememberedValue(focusChangeValue);
            } else {
                isFocused = isFocused$delegate;
            }
            Function1 onFocusChange = (Function1) focusChangeValue;
            composer.endReplaceGroup();
            // onClick's comparison is shifted from its slot (0xe00) into the surface's first slot.
            Surfaces.clickable(onClick, FocusChangeModifiers.onFocusChanged(edgeModifier, onFocusChange), null, false,
                    0.0F, shapeSet, colorSet, scaleSet, borderSet, null,
                    ComposeLambdas.rememberLambda(428626617, new LabelContent(text, isFocused, 0), composer), composer,
                    $dirtyFinal >> 9 & 0xe, 48, 1564);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new KeyboardKeyRestart(text, focusRequester, modifier, onClick, onFocusMove,
                    focusUp, left, right, upFocus, downFocus, changed, defaults, 0));
        }
    }

    /**
     * Draws the on-screen keyboard: a query display row, the letter and digit rows from keyRows, a
     * full-width key below them, and a row with the clear and delete buttons. Each key's
     * neighbours are worked out from grid positions through getFocusRequester. Row edges call
     * onSpaceFocusMove on the right and onActionFocusLeft on the top row. Key clicks all go
     * through onKeyClick.
     */
    public static final void keyboardPanel(String query, FocusRequester firstKeyFocusRequester,
            Function1 onKeyClick, Function0 onSpaceFocusMove, Function0 onActionFocusLeft,
            Function1 onActionFocusRight, Composer composer, int changed) {
        VerticalAlign rowAlignment = SurfaceStyles.verticalTop;
        composer.startRestartGroup(1544899377);
        int $dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(firstKeyFocusRequester) ? 32 : 16)
                | (composer.changedInstance(onKeyClick) ? 256 : 128)
                | (composer.changedInstance(onSpaceFocusMove) ? 2048 : 1024)
                | (composer.changedInstance(onActionFocusLeft) ? 16384 : 8192);
        // onActionFocusRight is never compared, so skipping needs the caller to have marked it
        // unchanged.
        if ((0x12493 & $dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object requestersValue = composer.rememberedValue();
            List rows = keyRows;
            Object newHolder = RememberSentinel.empty;
            if (requestersValue == newHolder) {
                Iterable rowIterable = (Iterable) rows;
                // One requester per key, created on first composition in the same row shape as
                // keyRows; the capacity falls back to 10 when the row count is not known up front.
                ArrayList requesterRows = new ArrayList<>(IterableSizes.sizeOrDefault(rowIterable, 10));
                for (List row : (Iterable<List>) rowIterable) {
                    int size = row.size();
                    ArrayList rowRequesters = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        rowRequesters.add(new FocusRequester());
                    }
                    requesterRows.add(rowRequesters);
                }
                composer.updateRememberedValue(requesterRows);
                requestersValue = requesterRows;
            }
            List keyRequesters = (List) requestersValue;
            // The full-width key, clear and delete each get their own requester, which wires them
            // to each other and to the bottom letter row.
            Object spaceValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequester spaceFocusRequester = (FocusRequester) (spaceValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : spaceValue);
            Object clearValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequester clearFocusRequester = (FocusRequester) (clearValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : clearValue);
            Object deleteValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            FocusRequester deleteFocusRequester = (FocusRequester) (deleteValue == newHolder
                    ? ComposeHelpers.newFocusRequester(composer) : deleteValue);
            composer.endReplaceGroup();
            Modifier base = EmptyModifier.instance;
            // Clipped to a 14-radius rounded rectangle, filled with the panel colour, padded by 12
            // and made a focus group.
            Modifier panelModifier = DrawModifiers.clip(Sizes.wrapHeight(Sizes.fillMaxWidth(base, 1.0F), 3),
                    CornerShapes.rounded(14));
            long panelColor = GraphicsKit.color(4279505942L);
            Shape rectangle = BasicShapes.rectangle;
            Modifier backgroundModifier = Backgrounds.draw(panelModifier, panelColor, rectangle);
            float padding = 12;
            Modifier containerModifier = DrawModifiers.focusGroup(
                    LayoutKit.paddingSymmetric(backgroundModifier, padding, padding));
            composer.startReplaceGroup(5004770);
            Object panelFocusValue = composer.rememberedValue();
            if (panelFocusValue == newHolder) {
                // Built once around onActionFocusRight and attached to the whole panel.
                panelFocusValue = new FocusCallback(2, onActionFocusRight);
                composer.updateRememberedValue(panelFocusValue);
            }
            Function1 onPanelFocus = (Function1) panelFocusValue;
            composer.endReplaceGroup();
            Modifier columnModifier = FocusChangeModifiers.onFocusChanged(containerModifier, onPanelFocus);
            ColumnPolicy columnPolicy = ColumnPolicies.measure(Arrangements.spacedBy(6), SurfaceStyles.horizontalStart,
                    composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = EffectUtils.materializeModifier(composer, columnModifier);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = NodeOps.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
            Function1 onAttach = NodeOps.onAttach;
            NodeUpdater.apply(composer, onAttach);
            Function2 setModifier = NodeOps.setModifier;
            NodeUpdater.set(columnContent, composer, setModifier);
            Modifier displayWidth = Sizes.fillMaxWidth(base, 1.0F);
            float displayHeight = 40;
            Modifier displaySized = Sizes.height(displayWidth, displayHeight);
            float spacing = 8;
            // The display row is 40 high, clipped to radius 8, filled with the surface colour and
            // padded 10 on both sides.
            Modifier displayModifier = LayoutKit.paddingHorizontal(Backgrounds.draw(
                    DrawModifiers.clip(displaySized, CornerShapes.rounded(spacing)), AppColors.surface, rectangle), 10,
                    0.0F, 2);
            VerticalAlign centerAlignment = SurfaceStyles.verticalCenter;
            RowPolicy displayPolicy = RowPolicies.measure(Arrangements.spacedBy(spacing), centerAlignment, composer, 54);
            int displayKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap displayLocals = composer.getCurrentCompositionLocalMap();
            Modifier displayContent = EffectUtils.materializeModifier(composer, displayModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(displayPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(displayLocals, composer, setLocals);
            ComposeHelpers.applyCompositeKey(displayKeyHash, composer, setKeyHash, composer, onAttach);
            NodeUpdater.set(displayContent, composer, setModifier);
            ImageVector searchIcon = ComposeLambdas.searchIcon();
            long hintColor = AppColors.textSecondary;
            IconView.icon(searchIcon, null, Sizes.size(base, 16), hintColor, composer, 3504, 0);
            composer.startReplaceGroup(2107472355);
            // An empty query shows the hint string in the secondary colour; otherwise the query is
            // shown in the primary colour.
            String displayText = query.length() == 0 ? StringRes.get(R.string.search_click_letter, composer) : query;
            composer.endReplaceGroup();
            long textSize = TextUnits.sp(13);
            long textColor = query.length() != 0 ? AppColors.textPrimary : hintColor;
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Checks.invalid("invalid weight; must be greater than zero");
            }
            TextLabel.text(displayText, new WeightModifier(1.0F, true), textColor, textSize, null, null, 0L, null, 0L,
                    2, false, 1, 0, null, null, composer, 3072, 3120, 120816);
            composer.endNode();
            composer.startReplaceGroup(-137305061);
            int rowIndex = 0;
            for (Object rowValue : rows) {
                int nextRowIndex = rowIndex + 1;
                // Guards against the index wrapping negative; with the fixed six rows it never
                // fires.
                if (rowIndex < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                List row = (List) rowValue;
                Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(5);
                Modifier rowModifier = Sizes.fillMaxWidth(base, 1.0F);
                RowPolicy rowPolicy = RowPolicies.measure(rowSpacing, rowAlignment, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowContent = EffectUtils.materializeModifier(composer, rowModifier);
                NodeFactory rowFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, NodeOps.setMeasurePolicy);
                NodeUpdater.set(rowLocals, composer, NodeOps.setLocals);
                NodeUpdater.setKeyHash(composer, rowKeyHash, NodeOps.setKeyHash);
                NodeUpdater.apply(composer, NodeOps.onAttach);
                NodeUpdater.set(rowContent, composer, NodeOps.setModifier);
                composer.startReplaceGroup(-372015776);
                int keyIndex = 0;
                for (Object keyValue : row) {
                    int nextKeyIndex = keyIndex + 1;
                    if (keyIndex < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String key = (String) keyValue;
                    int isLast;
                    // The last key of each row has no right neighbour and instead calls
                    // onSpaceFocusMove when moving right.
                    if (keyIndex == ListUtils.lastIndex(row)) {
                        isLast = 1;
                    } else {
                        isLast = 0;
                    }
                    // Example: row 0, column 0 ("a") gets the caller's first-key requester; row 0,
                    // column 1 ("b") gets keyRequesters[0][1].
                    FocusRequester keyRequester = getFocusRequester(firstKeyFocusRequester, keyRequesters,
                            rowIndex, keyIndex);
                    if (!(weight > 0.0)) {
                        Checks.invalid("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 and an aspect ratio of 1 give square keys that share the row
                    // width equally.
                    Modifier keyModifier = AspectRatios.apply(new WeightModifier(1.0F, true), 1.0F);
                    composer.startReplaceGroup(-1633490746);
                    // Each key's click is rebuilt when onKeyClick (256) changes or the key text
                    // differs from the remembered one.
                    boolean clickInvalid = ($dirty & 0x380) == 256 | composer.changed(key);
                    Object clickValue = composer.rememberedValue();
                    if (clickInvalid || clickValue == newHolder) {
                        clickValue = new KeyClick(key, 0, onKeyClick);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function0 keyClick = (Function0) clickValue;
                    composer.endReplaceGroup();
                    // Only top-row keys get onActionFocusLeft as their focus-up callback.
                    Function0 rightEdge = isLast != 0 ? onSpaceFocusMove : null;
                    Function0 topEdge = rowIndex == 0 ? onActionFocusLeft : null;
                    FocusRequester leftFocus;
                    // Left is the previous column in the same row, or null in column 0.
                    if (keyIndex > 0) {
                        leftFocus = getFocusRequester(firstKeyFocusRequester, keyRequesters, rowIndex, keyIndex - 1);
                    } else {
                        leftFocus = null;
                    }
                    FocusRequester rightFocus = isLast != 0 ? null
                            : getFocusRequester(firstKeyFocusRequester, keyRequesters, rowIndex, nextKeyIndex);
                    FocusRequester upFocus;
                    // Up clamps the column to the previous row's last index; for "h" (row 1,
                    // column 1) that is row 0, column 1, "b".
                    if (rowIndex > 0) {
                        int previousRow = rowIndex - 1;
                        upFocus = getFocusRequester(firstKeyFocusRequester, keyRequesters, previousRow,
                                Math.min(keyIndex, ListUtils.lastIndex((List) rows.get(previousRow))));
                    } else {
                        upFocus = null;
                    }
                    // Down goes to the next row at the clamped column, and from the last row to
                    // the key below the rows. For "5" (row 5, column 0) down is that key.
                    keyboardKey(key, keyRequester, keyModifier, keyClick, rightEdge, topEdge, leftFocus, rightFocus,
                            upFocus,
                            rowIndex < ListUtils.lastIndex(rows)
                                    ? getFocusRequester(firstKeyFocusRequester, keyRequesters, nextRowIndex,
                                    Math.min(keyIndex, ListUtils.lastIndex((List) rows.get(nextRowIndex))))
                                    : spaceFocusRequester,
                            composer, 0, 0);
                    keyIndex = nextKeyIndex;
                }
                composer.endReplaceGroup();
                composer.endNode();
                rowIndex = nextRowIndex;
            }
            composer.endReplaceGroup();
            // Full width and 36 high; its up neighbour is the first key of the last row and its
            // down neighbour is clear.
            Modifier spaceModifier = Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 36);
            composer.startReplaceGroup(5004770);
            int keyClickBits = $dirty & 0x380;
            int spaceInvalid = keyClickBits == 256 ? 1 : 0;
            Object spaceClickValue = composer.rememberedValue();
            if (spaceInvalid != 0 || spaceClickValue == newHolder) {
                spaceClickValue = new KeyboardAction(0, onKeyClick);
                composer.updateRememberedValue(spaceClickValue);
            }
            Function0 spaceClick = (Function0) spaceClickValue;
            composer.endReplaceGroup();
            // Defaults 224 set bits 0x20, 0x40 and 0x80, so focusUp, left and right are all null.
            // The shift moves this panel's onSpaceFocusMove result (2048) into keyboardKey's
            // onFocusMove slot (16384).
            keyboardKey("\u2423", spaceFocusRequester, spaceModifier, spaceClick, onSpaceFocusMove, null, null, null,
                    getFocusRequester(firstKeyFocusRequester, keyRequesters, ListUtils.lastIndex(rows), 0),
                    clearFocusRequester, composer, $dirty << 3 & 0xe000 | 0x300001b6, 224);
            Arrangement.HorizontalOrVertical actionSpacing = Arrangements.spacedBy(spacing);
            Modifier actionRowModifier = Sizes.fillMaxWidth(base, 1.0F);
            RowPolicy actionPolicy = RowPolicies.measure(actionSpacing, rowAlignment, composer, 6);
            int actionKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionContent = EffectUtils.materializeModifier(composer, actionRowModifier);
            NodeFactory actionFactory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(actionPolicy, composer, NodeOps.setMeasurePolicy);
            NodeUpdater.set(actionLocals, composer, NodeOps.setLocals);
            NodeUpdater.setKeyHash(composer, actionKeyHash, NodeOps.setKeyHash);
            NodeUpdater.apply(composer, NodeOps.onAttach);
            NodeUpdater.set(actionContent, composer, NodeOps.setModifier);
            String clearLabel = StringRes.get(R.string.search_keyboard_clear, composer);
            ImageVector clearIcon = GraphicsKit.clearIcon();
            Modifier clearModifier = Sizes.height(Weights.of(1.0F), displayHeight);
            composer.startReplaceGroup(5004770);
            int clearInvalid = keyClickBits == 256 ? 1 : 0;
            Object clearClickValue = composer.rememberedValue();
            if (clearInvalid != 0 || clearClickValue == newHolder) {
                clearClickValue = new KeyboardAction(1, onKeyClick);
                composer.updateRememberedValue(clearClickValue);
            }
            Function0 clearClick = (Function0) clearClickValue;
            composer.endReplaceGroup();
            // Defaults 96 make onFocusMove and leftFocus null; right goes to delete and up to the
            // key bound to spaceFocusRequester.
            searchKeyButton(clearLabel, clearIcon, clearFocusRequester, clearModifier, clearClick, null, null,
                    deleteFocusRequester, spaceFocusRequester, composer, 113246592, 96);
            String deleteLabel = StringRes.get(R.string.search_keyboard_delete, composer);
            ImageVector deleteIcon = ComposeShortcuts.backspaceIcon();
            Modifier deleteModifier = Sizes.height(Weights.of(1.0F), displayHeight);
            composer.startReplaceGroup(5004770);
            int deleteInvalid = keyClickBits == 256 ? 1 : 0;
            Object deleteClickValue = composer.rememberedValue();
            if (deleteInvalid != 0 || deleteClickValue == newHolder) {
                deleteClickValue = new KeyboardAction(2, onKeyClick);
                composer.updateRememberedValue(deleteClickValue);
            }
            Function0 deleteClick = (Function0) deleteClickValue;
            composer.endReplaceGroup();
            // Defaults 128 make rightFocus null; left goes back to clear. The shift moves
            // onSpaceFocusMove's result (2048) into searchKeyButton's focusMove slot (131072).
            searchKeyButton(deleteLabel, deleteIcon, deleteFocusRequester, deleteModifier, deleteClick,
                    onSpaceFocusMove, clearFocusRequester, null, spaceFocusRequester, composer,
                    $dirty << 6 & 0x70000 | 0x6180180, 128);
            // The first endNode closes the action row and the second closes the panel column; both
            // must match the startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PanelRestart(query, firstKeyFocusRequester, onKeyClick, onSpaceFocusMove,
                    onActionFocusLeft, onActionFocusRight, changed));
        }
    }

    // The live search layout's (SearchSectionContent's) widths: the keyboard panel, the suggestion column when it is
    // expanded before its animated width has grown, and the spacing beside the results.
    public static final float secondaryPanelWidth = 248;
    public static final float fallbackColumnWidth = 176;
    public static final float sectionSpacing = 16;

    /** letterGrid with the first suggestion's requester as the live search layout carries it. */
    public static final void letterGrid(List letters, app.core.searchsection.FocusRequesterTarget firstFocus,
            Function1 onLetterSelected, Function0 onKeyUp, Function0 onKeyLeft, Function0 onKeyRight,
            Function1 onFocusChange, Modifier modifier, Composer composer, int changed) {
        // Reads the requester out of the target once per call; letterGrid never compares that
        // requester itself and relies on the caller's bits for it.
        letterGrid(letters, firstFocus.requester, onLetterSelected, onKeyUp, onKeyLeft, onKeyRight, onFocusChange, modifier,
                composer, changed);
    }

    /**
     * The live search layout's results pane: searchContentArea with the first result's requester as the layout carries
     * it. A live TV search keeps its channels in channelResults when movieResults is empty.
     */
    public static final void resultsPane(Modifier modifier, boolean isLiveTv, SearchUiState uiState, String query,
            boolean hasSearched, List movieResults, List radioResults, int columns, boolean isReady,
            app.core.searchsection.FocusRequesterTarget focus, Function1 onItemSelected, long highlightColor, String title,
            int count, Function0 onPlay, Function1 onBuffer, Function0 onMarkWatched, Function0 onEdit,
            Function0 onMore, Function1 onDelete, Function1 onRadioAction, Composer composer, int changed) {
        // Example: a live TV search with empty movieResults and non-null channelResults draws the
        // channels. With any movie results, or when not live TV, movieResults is passed unchanged,
        // and radioResults always is.
        List liveResults = isLiveTv && movieResults.isEmpty() && uiState.channelResults != null ? uiState.channelResults
                : movieResults;
        searchContentArea(modifier, isLiveTv, uiState, query, hasSearched, liveResults, radioResults, columns, isReady,
                focus.requester, onItemSelected, highlightColor, title, count, onPlay, onBuffer, onMarkWatched, onEdit,
                onMore, onDelete, onRadioAction, composer, changed);
    }
}
