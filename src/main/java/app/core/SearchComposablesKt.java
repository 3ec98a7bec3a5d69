/*
 * Builds a TV search screen with Compose. searchContent keeps the screen's state in remembered
 * MutableState objects and FocusRequesters, and filters the movie results and the flattened rank
 * items by the selected tab. It hands remembered effect blocks to pf3 with their keys, and passes
 * everything to SearchRowLambda as the content of sp2.c. keyboard lays out the six-by-six letter
 * grid, linking each key to its neighbours, plus space, clear and delete keys; searchResultsPane
 * picks a placeholder grid, a no-results text, subjectList, a rank error with a retry chip, or
 * subjectGrid. Each composable with its own restart group turns its arguments into dirty bits,
 * skips its body when those bits all read unchanged, and registers a restart lambda with the same
 * arguments when endRestartGroup returns a scope.
 */
package app.core;

import com.velranix.app.R;
import com.velranix.app.data.dto.MovieSearchRankCategory;
import com.velranix.app.data.dto.MovieSearchRankData;
import com.velranix.app.data.dto.MovieSearchRankItem;
import com.velranix.app.data.dto.MovieSubject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import app.core.az6;
import app.core.cm7;
import app.core.co6;
import app.core.d06;
import app.core.d60;
import app.core.d67;
import app.core.do5;
import app.core.e77;
import app.core.ff7;
import app.core.ep6;
import app.core.fa8;
import app.core.g52;
import app.core.gk;
import app.core.h06;
import app.core.hb4;
import app.core.hx2;
import app.core.il6;
import app.core.iv6;
import app.core.j06;
import kotlin.jvm.functions.Function0;
import app.core.k41;
import kotlin.jvm.functions.Function1;
import app.core.kj0;
import app.core.l3;
import app.core.lj0;
import app.core.lx4;
import app.core.lz2;
import app.core.m22;
import app.core.mj0;
import app.core.mj7;
import app.core.mm2;
import app.core.n02;
import kotlin.jvm.functions.Function2;
import app.core.pb2;
import app.core.pf3;
import app.core.pw7;
import app.core.qj0;
import app.core.qj8;
import app.core.qk0;
import app.core.qm8;
import app.core.qz7;
import app.core.rn6;
import app.core.rq0;
import app.core.sj0;
import app.core.sn1;
import app.core.sp2;
import app.core.th7;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import app.core.uc8;
import app.core.uh2;
import app.core.v50;
import app.core.v80;
import app.core.vq0;
import app.core.vq6;
import app.core.wt;
import app.core.yx;
import app.core.zj0;
import app.core.zn2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.tv.material3.Border;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.tv.material3.ClickableSurfaceBorder;

/**
 * Holds only static members: sizes, the key rows, the composables and small key and focus helpers.
 * There is no instance state, so composables share data only through arguments and remembered
 * slots.
 */
public abstract class SearchComposablesKt {
    /** The side rail's width that SearchLayoutContent keeps free: the sidebar's collapsed width. */
    public static final float RailWidth = SidebarKt.collapsedWidth;
    /** SearchLayoutContent's padding on each side of its panels (the search row's). */
    public static final float PanelPadding = 24;
    /**
     * Assigned 248 in the static initializer, together with the three fields below.
     */
    public static final float keyboardWidth;
    /**
     * Assigned 176. searchContent passes it as the gk.a target while the mode is not RESULTS, and
     * 0 while it is.
     */
    public static final float keyboardHeight;
    /**
     * Assigned 36. keyboard builds the space key's height from its own literal 36, not from this
     * field.
     */
    public static final float spaceKeyHeight;
    /**
     * Assigned 20 in the static initializer.
     */
    public static final float sectionSpacing;

    // The width of the keyboard button's column in RESULTS mode (AnimatedVisibilityContent): the 32-unit button with the
    // keyboard panel's 12-unit padding on each side (inferred; the first commit names it without a value).
    public static final float keyPadding = 56;

    // Letters and digits of the on-screen keyboard, six keys per row.
    public static final List<List<String>> keyboardLetterRows;

    static {
        // The four sizes are final floats assigned once when the class initializes.
        keyboardWidth = 248;
        keyboardHeight = 176;
        spaceKeyHeight = 36;
        sectionSpacing = 20;
        // Six lists of six strings: the letters a to z in order, then 1 to 9 and 0, so 36 keys in
        // all. keyboard builds one FocusRequester per entry from this shape, so adding a key or
        // shortening a row changes the focus grid and every neighbour computed from it.
        keyboardLetterRows = lj0.H0(new List[]{lj0.H0(new String[]{"a", "b", "c", "d", "e", "f"}),
                lj0.H0(new String[]{"g", "h", "i", "j", "k", "l"}), lj0.H0(new String[]{"m", "n", "o", "p", "q", "r"}),
                lj0.H0(new String[]{"s", "t", "u", "v", "w", "x"}), lj0.H0(new String[]{"y", "z", "1", "2", "3", "4"}),
                lj0.H0(new String[]{"5", "6", "7", "8", "9", "0"})});
    }

    /**
     * Draws the search screen. changed carries the caller's change bits for the first ten
     * arguments, uiState through onLoadMore, in three-bit fields starting at bit 1. changedExtra
     * carries those for the remaining seven, onRetryRank through onResultsFocused. All remembered
     * state lives in this call's slots, and the SearchRowLambda built at the end is the one place
     * where all of it meets.
     */
    public static final void searchContent(SearchUiState uiState, String query, List suggestions,
            FocusRequester keyboardFocusRequester, Function1 onResultFocused, int gridColumns, Function1 onQueryChange, Function0 onClearQuery,
            Function1 onSuggestionClick, Function0 onLoadMore, Function0 onRetryRank, Function0 onBackToCategories, Function2 onPlayResource,
            Function2 onNavigateToPlayer, boolean isVisible, Function0 onExit, Function0 onResultsFocused, Composer composer, int changed,
            int changedExtra) {
        tp2.p(uiState, "uiState");
        // movieRank, movieResults and hasSearched are copied out once and used by the filters and
        // showResultsPane below. stateKeys reads uiState.movieResults again instead of using this
        // copy.
        MovieSearchRankData movieRank = uiState.movieRank;
        List movieResults = uiState.movieResults;
        boolean hasSearched = uiState.hasSearched;
        tp2.p(query, "query");
        tp2.p(suggestions, "suggestions");
        tp2.p(keyboardFocusRequester, "keyboardFocusRequester");
        tp2.p(onQueryChange, "onQueryChange");
        tp2.p(onClearQuery, "onClearQuery");
        tp2.p(onSuggestionClick, "onSuggestionClick");
        tp2.p(onLoadMore, "onLoadMore");
        tp2.p(onRetryRank, "onRetryRank");
        tp2.p(onBackToCategories, "onBackToCategories");
        tp2.p(onNavigateToPlayer, "onNavigateToPlayer");
        // Opens the restart group that endRestartGroup closes after the body. The composer's group
        // stack stays balanced only while every start below has its matching end, in order.
        composer.startRestartGroup(-510976808);
        int dirty;
        // uiState's field is bits 1 to 3. When the caller left it at zero, the change is measured
        // here: with bit 8 set, uiState is compared by identity (changedInstance), otherwise by
        // equality (changed). 4 records a change, 2 no change. A non-zero field from the caller is
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same scheme repeats for each later argument, shifted three bits per position. query
        // sits in bits 4 to 6, so a changed query adds 32 and an unchanged one 16. Lambdas and
        // lists are compared by identity; requesters, strings and ints by equality.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(query) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(suggestions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(keyboardFocusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onResultFocused) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(gridColumns) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onClearQuery) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSuggestionClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 536870912 : 268435456;
        }
        // The seven remaining arguments start again at bit 1 of a second word, with onRetryRank
        // first. isVisible is the only one of them compared by value.
        int dirtyExtra = changedExtra;
        if ((changedExtra & 6) == 0) {
            dirtyExtra |= composer.changedInstance(onRetryRank) ? 4 : 2;
        }
        if ((changedExtra & 0x30) == 0) {
            dirtyExtra |= composer.changedInstance(onBackToCategories) ? 32 : 16;
        }
        if ((changedExtra & 0x180) == 0) {
            dirtyExtra |= composer.changedInstance(onPlayResource) ? 256 : 128;
        }
        if ((changedExtra & 0xc00) == 0) {
            dirtyExtra |= composer.changedInstance(onNavigateToPlayer) ? 2048 : 1024;
        }
        if ((changedExtra & 0x6000) == 0) {
            dirtyExtra |= composer.changed(isVisible) ? 16384 : 8192;
        }
        if ((changedExtra & 0x30000) == 0) {
            dirtyExtra |= composer.changedInstance(onExit) ? 131072 : 65536;
        }
        if ((changedExtra & 0x180000) == 0) {
            dirtyExtra |= composer.changedInstance(onResultsFocused) ? 1048576 : 524288;
        }
        // The body is skipped only when three things hold. For each of the seventeen arguments,
        // the lower bit of its field (2, 16, 128 and so on) must be set, meaning unchanged. Bit 0
        // of both words must be clear. And the composer must be in a skipping pass. A single
        // changed argument, such as a new query adding 32 instead of 16, breaks the match and
        // recomposes the body.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read on each pass of the body and handed only to SearchRowLambda.
            long accentColor = e77.b(composer);
            // The coroutine scope is stored on the first pass only. Every lambda and effect below
            // that takes scope shares this one object, so their changedInstance(scope) checks
            // report a change only on that first pass.
            Object scopeValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (scopeValue == empty) {
                scopeValue = pf3.E(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Each MutableState in this group is created only while its slot still holds empty,
            // and is then stored. Each state object therefore keeps its identity across
            // recompositions, and the lambdas below capture these objects rather than their
            // values.
            composer.startReplaceGroup(1849434622);
            Object modeValue = composer.rememberedValue();
            if (modeValue == empty) {
                // The screen starts in FULL mode. Below, RESULTS is the only mode that drops the
                // keyboardHeight target and depends on showSuggestions, and every mode other than
                // FULL counts as compact.
                modeValue = co6.s(SearchMode.FULL);
                composer.updateRememberedValue(modeValue);
            }
            MutableState searchMode = (MutableState) modeValue;
            // Starts false. It is one of the two keys of the index effect and an entry of
            // stateKeys, and several effect blocks capture it.
            Object readyValue = EventHelpers.cache(1849434622, composer, false);
            if (readyValue == empty) {
                readyValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(readyValue);
            }
            MutableState resultsReady = (MutableState) readyValue;
            Object resultsIndexValue = EventHelpers.cache(1849434622, composer, false);
            if (resultsIndexValue == empty) {
                // The focus index into the results, a MutableIntState from rn6.l. Its value and
                // resultsReady are the two keys handed to pf3.i for ResultsIndexFocusEffect.
                resultsIndexValue = rn6.l();
                composer.updateRememberedValue(resultsIndexValue);
            }
            MutableIntState resultsFocusIndex = (MutableIntState) resultsIndexValue;
            Object columnsValue = EventHelpers.cache(1849434622, composer, false);
            if (columnsValue == empty) {
                // Holds a column count across passes. Only FilterTabChangeEffect receives it,
                // alongside the current gridColumns.
                columnsValue = rn6.l();
                composer.updateRememberedValue(columnsValue);
            }
            MutableIntState previousColumns = (MutableIntState) columnsValue;
            Object tabValue = EventHelpers.cache(1849434622, composer, false);
            if (tabValue == empty) {
                // Starts at ALL. Its ordinal drives both filters below, so switching tab rebuilds
                // filteredMovies and filteredRank.
                tabValue = co6.s(SearchTab.ALL);
                composer.updateRememberedValue(tabValue);
            }
            MutableState selectedTab = (MutableState) tabValue;
            Object settledValue = EventHelpers.cache(1849434622, composer, false);
            if (settledValue == empty) {
                // Only SearchRowLambda receives this flag and tabsFocused below; nothing else in
                // this method reads them.
                settledValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(settledValue);
            }
            MutableState keyboardSettled = (MutableState) settledValue;
            Object tabsFocusedValue = EventHelpers.cache(1849434622, composer, false);
            if (tabsFocusedValue == empty) {
                tabsFocusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(tabsFocusedValue);
            }
            MutableState tabsFocused = (MutableState) tabsFocusedValue;
            Object pendingFocusValue = EventHelpers.cache(1849434622, composer, false);
            if (pendingFocusValue == empty) {
                // Starts false. Its value is the key given to pf3.j with
                // PendingResultsFocusEffect, and SuggestionClickAction and several other effect
                // blocks receive the same object.
                pendingFocusValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(pendingFocusValue);
            }
            MutableState pendingResultsFocus = (MutableState) pendingFocusValue;
            Object prefetchValue = EventHelpers.cache(1849434622, composer, false);
            if (prefetchValue == empty) {
                // Starts false. It goes to SuggestionClickAction and SearchRowLambda, and its
                // value reaches PendingResultsFocusEffect through prefetchState.
                prefetchValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(prefetchValue);
            }
            MutableState pendingResultsPrefetch = (MutableState) prefetchValue;
            Object startValue = EventHelpers.cache(1849434622, composer, false);
            if (startValue == empty) {
                // Starts false. StateUpdateLambda(10, startSettled), the root's focus callback, is
                // the only receiver of this object here. The pending and restore effects see only
                // its value, wrapped as startSettledState.
                startValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(startValue);
            }
            MutableState startSettled = (MutableState) startValue;
            Object suggestionsValue = EventHelpers.cache(1849434622, composer, false);
            if (suggestionsValue == empty) {
                // Starts false. It only affects suggestionsVisible in RESULTS mode, where it alone
                // decides that flag.
                suggestionsValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(suggestionsValue);
            }
            MutableState showSuggestions = (MutableState) suggestionsValue;
            Object lastIndexValue = EventHelpers.cache(1849434622, composer, false);
            if (lastIndexValue == empty) {
                // The last focused result index. Its value and focusRestorePending are the two
                // keys of the restore effect.
                lastIndexValue = rn6.l();
                composer.updateRememberedValue(lastIndexValue);
            }
            MutableIntState lastFocusedIndex = (MutableIntState) lastIndexValue;
            Object targetValue = EventHelpers.cache(1849434622, composer, false);
            if (targetValue == empty) {
                // Starts null and later holds a FocusRequester. It is read into stateKeys, so
                // pointing it at another requester changes one of the nine keys of
                // ResultsStateEffect.
                targetValue = co6.s(null);
                composer.updateRememberedValue(targetValue);
            }
            MutableState focusTarget = (MutableState) targetValue;
            Object restoreValue = EventHelpers.cache(1849434622, composer, false);
            if (restoreValue == empty) {
                // Starts false. It is one of the two keys of ResultsFocusRestoreEffect and an
                // entry of stateKeys.
                restoreValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(restoreValue);
            }
            MutableState focusRestorePending = (MutableState) restoreValue;
            Object closeValue = EventHelpers.cache(1849434622, composer, false);
            // Five requesters follow the same pattern: use the slot value when present, otherwise
            // the one from EventHelpers.createFocusRequester. Lambdas such as ScopedLaunchTask are
            // rebuilt only for a new scope, so they hold whichever requester object they saw
            // first.
            FocusRequester closeFocusRequester = (FocusRequester) (closeValue == empty ? EventHelpers.createFocusRequester(composer)
                    : closeValue);
            Object retryValue = EventHelpers.cache(1849434622, composer, false);
            FocusRequester retryFocusRequester = (FocusRequester) (retryValue == empty ? EventHelpers.createFocusRequester(composer)
                    : retryValue);
            Object fullModeValue = EventHelpers.cache(1849434622, composer, false);
            FocusRequester fullModeFocusRequester = (FocusRequester) (fullModeValue == empty
                    ? EventHelpers.createFocusRequester(composer) : fullModeValue);
            Object clearValue = EventHelpers.cache(1849434622, composer, false);
            FocusRequester clearQueryRequester = (FocusRequester) (clearValue == empty ? EventHelpers.createFocusRequester(composer)
                    : clearValue);
            Object selectedTabValue = EventHelpers.cache(1849434622, composer, false);
            FocusRequester selectedTabFocusRequester = (FocusRequester) (selectedTabValue == empty
                    ? EventHelpers.createFocusRequester(composer) : selectedTabValue);
            composer.endReplaceGroup();
            // Worked cases follow. FULL gives isFullMode true, notResultsMode 1, isCompactMode
            // false and suggestionsVisible true. RESULTS gives isFullMode false, notResultsMode 0,
            // isCompactMode true, and suggestionsVisible equal to showSuggestions. Any other mode
            // gives isFullMode false, notResultsMode 1, isCompactMode true and suggestionsVisible
            // true.
            SearchMode currentMode = (SearchMode) searchMode.getValue();
            SearchMode fullMode = SearchMode.FULL;
            boolean isFullMode = currentMode == fullMode;
            int notResultsMode;
            if ((SearchMode) searchMode.getValue() != SearchMode.RESULTS) {
                notResultsMode = 1;
            } else {
                notResultsMode = 0;
            }
            boolean suggestionsVisible = notResultsMode != 0 || (Boolean) showSuggestions.getValue();
            boolean isCompactMode = (SearchMode) searchMode.getValue() != fullMode;
            // notResultsMode picks the target: keyboardHeight (176) outside RESULTS mode, 0 inside
            // it. The State that gk.a returns, labelled suggestedWidth, is not read here; it is
            // passed to SearchRowLambda.
            State suggestedWidth = gk.a(notResultsMode != 0 ? keyboardHeight : 0, qj8.U(260, 0, null, 6),
                    "suggestedWidth", composer, 432, 8);
            // Only the length of trimmedQuery is tested here; SearchRowLambda also receives it.
            String trimmedQuery = iv6.m0(query).toString();
            // The results pane needs a completed search: with hasSearched false it stays hidden
            // even for a non-empty query. With hasSearched true it shows for a non-empty
            // trimmedQuery. It also shows with an empty trimmedQuery when isFilterBrowse is set,
            // so isFilterBrowse true and hasSearched true give true.
            boolean showResultsPane = trimmedQuery.length() > 0 && hasSearched
                    || uiState.isFilterBrowse && hasSearched;
            SearchTab moviesTab = (SearchTab) selectedTab.getValue();
            composer.startReplaceGroup(-1633490746);
            // Both changed calls are always evaluated, because `|` does not short-circuit. Each
            // call reads and updates its own slot, so skipping one would shift the slots that
            // follow. The list is rebuilt only when movieResults fails the equality check or the
            // tab ordinal differs. Otherwise the previous list is reused, keeping its identity for
            // the changedInstance checks further down.
            boolean moviesChanged = composer.changed(movieResults) | composer.changed(moviesTab.ordinal());
            Object moviesValue = composer.rememberedValue();
            if (moviesChanged || moviesValue == empty) {
                List filtered = movieResults;
                int ordinal = ((SearchTab) selectedTab.getValue()).ordinal();
                // Ordinal 0 keeps movieResults itself, neither filtered nor copied. Ordinal 1
                // keeps subject type 1, ordinal 2 keeps types 2 and 4, and any other ordinal
                // throws NoWhenBranchMatchedException. For example, types [1, 2, 3, 4] give [1]
                // under ordinal 1 and [2, 4] under ordinal 2; type 3 survives only under ordinal
                // 0.
                if (ordinal != 0) {
                    ArrayList matches;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        matches = new ArrayList<>();
                        for (Object element : (Iterable) movieResults) {
                            MovieSubject subject = (MovieSubject) element;
                            if (subject.getSubjectType() != 2 && subject.getSubjectType() != 4) {
                                continue;
                            }
                            matches.add(element);
                        }
                    } else {
                        matches = new ArrayList<>();
                        for (Object element : (Iterable) movieResults) {
                            if (((MovieSubject) element).getSubjectType() == 1) {
                                matches.add(element);
                            }
                        }
                    }
                    filtered = matches;
                }
                composer.updateRememberedValue(filtered);
                moviesValue = filtered;
            }
            List filteredMovies = (List) moviesValue;
            composer.endReplaceGroup();
            SearchTab rankTab = (SearchTab) selectedTab.getValue();
            composer.startReplaceGroup(-1633490746);
            // Rebuilt when movieRank fails the equality check or the tab ordinal differs. As
            // above, both comparisons run on every pass.
            boolean rankDataChanged = composer.changed(movieRank);
            boolean rankChanged = composer.changed(rankTab.ordinal()) | rankDataChanged;
            Object rankValue = composer.rememberedValue();
            if (rankChanged || rankValue == empty) {
                List<MovieSearchRankCategory> hot;
                // A null movieRank or a null hot list falls back to sn1.a, and so does a category
                // with null items. Each category's items are handed with allItems to qj0.Q0 in
                // category order, so earlier categories come first in the flattened list.
                if (movieRank != null) {
                    hot = movieRank.getHot();
                } else {
                    hot = null;
                }
                List emptyList = sn1.a;
                Iterable categories = (Iterable) (hot == null ? emptyList : hot);
                ArrayList allItems = new ArrayList<>();
                for (MovieSearchRankCategory category : (Iterable<MovieSearchRankCategory>) categories) {
                    List items = category.getItems();
                    if (items == null) {
                        items = emptyList;
                    }
                    qj0.Q0((Iterable) items, allItems);
                }
                int ordinal = ((SearchTab) selectedTab.getValue()).ordinal();
                // Applies the same tab rule as filteredMovies, this time to the flattened rank
                // items: ordinal 0 keeps all of them, 1 keeps type 1, and 2 keeps types 2 and 4.
                if (ordinal != 0) {
                    ArrayList matches;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        matches = new ArrayList<>();
                        for (Object element : allItems) {
                            MovieSearchRankItem item = (MovieSearchRankItem) element;
                            if (item.getSubjectType() == 2 || item.getSubjectType() == 4) {
                                matches.add(element);
                            }
                        }
                    } else {
                        matches = new ArrayList<>();
                        for (Object element : allItems) {
                            if (((MovieSearchRankItem) element).getSubjectType() == 1) {
                                matches.add(element);
                            }
                        }
                    }
                    allItems = matches;
                }
                // Keeps the first item per subject id, or per title when the id is missing.
                HashSet seenKeys = new HashSet<>();
                ArrayList uniqueItems = new ArrayList<>();
                for (Object element : allItems) {
                    MovieSearchRankItem item = (MovieSearchRankItem) element;
                    // The tab filter runs before this pass, so only items of the chosen types
                    // compete for a key. Example: A (id "7"), B (id "7"), C (no id, title "X") and
                    // D (no id, title "X") keep only A and C. The raw id is the key here, even
                    // when rankItemKey would drop it through iv6.Q. Items with neither id nor
                    // title all share the null key, so only the first of them survives.
                    String subjectId = item.getSubjectId();
                    if (subjectId == null) {
                        subjectId = item.getTitle();
                    }
                    if (seenKeys.add(subjectId)) {
                        uniqueItems.add(element);
                    }
                }
                // Each rebuild stores a new list object, so the changedInstance(filteredRank)
                // checks below report a change after every rebuild.
                composer.updateRememberedValue(uniqueItems);
                rankValue = uniqueItems;
            }
            List filteredRank = (List) rankValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean scopeChanged = composer.changedInstance(scope);
            Object showFullValue = composer.rememberedValue();
            // ScopedLaunchTask with 1 as its last argument gets scope, retryFocusRequester and
            // searchMode. Because scope is the remembered object above, this block runs on the
            // first pass only. The variants with 2 and 3 below differ in that last argument and,
            // for 3, in the requester.
            if (scopeChanged || showFullValue == empty) {
                showFullValue = new ScopedLaunchTask(scope, retryFocusRequester, searchMode, 1);
                composer.updateRememberedValue(showFullValue);
            }
            Function0 showFullMode = (Function0) showFullValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // Rebuilt whenever showResultsPane flips or either filtered list is a new object, so
            // the lambda always holds the current lists. It also captures the selected-tab,
            // clear-query and full-mode requesters and searchMode.
            boolean resultsChanged = composer.changedInstance(scope) | composer.changed(showResultsPane) | composer.changedInstance(filteredMovies)
                    | composer.changedInstance(filteredRank);
            Object resultsValue = composer.rememberedValue();
            if (resultsChanged || resultsValue == empty) {
                resultsValue = new SearchResultsLambda(scope, selectedTabFocusRequester, showResultsPane,
                        filteredMovies, filteredRank, clearQueryRequester, fullModeFocusRequester, searchMode);
                composer.updateRememberedValue(resultsValue);
            }
            Function0 focusSearchResultsOrFallback = (Function0) resultsValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // (0xe000000 & dirty) == 67108864 tests whether onSuggestionClick's field (bits 25 to
            // 27) holds the changed value set above. While it reads unchanged, the old
            // SuggestionClickAction stays and calls the onSuggestionClick it was built with.
            boolean suggestionChanged = composer.changedInstance(scope) | (0xe000000 & dirty) == 67108864;
            Object suggestionValue = composer.rememberedValue();
            if (suggestionChanged || suggestionValue == empty) {
                SuggestionClickAction action = new SuggestionClickAction(scope, pendingResultsFocus,
                        pendingResultsPrefetch, showSuggestions, onSuggestionClick, fullModeFocusRequester,
                        selectedTabFocusRequester, searchMode);
                composer.updateRememberedValue(action);
                suggestionValue = action;
            }
            Function1 handleSuggestionSelected = (Function1) suggestionValue;
            composer.endReplaceGroup();
            // co6.t wraps the current values into MutableState objects. PendingResultsFocusEffect
            // receives these objects, and its block is rebuilt when any of them fails
            // composer.changed.
            MutableState loadingState = co6.t(uiState.isLoading, composer);
            MutableState showResultsState = co6.t(showResultsPane, composer);
            Collection moviesCollection = (Collection) filteredMovies;
            MutableState hasMoviesState = co6.t(!moviesCollection.isEmpty(), composer);
            Boolean startSettledValue = (Boolean) startSettled.getValue();
            MutableState startSettledState = co6.t(startSettledValue, composer);
            Boolean prefetchFlag = (Boolean) pendingResultsPrefetch.getValue();
            MutableState prefetchState = co6.t(prefetchFlag, composer);
            // pf3.j receives the pendingResultsFocus value as its key, together with the block
            // below. The block itself is replaced only when one of the five wrapped states reads
            // changed.
            Boolean pendingFocusKey = ((Boolean) pendingResultsFocus.getValue()).booleanValue();
            composer.startReplaceGroup(-1224400529);
            boolean pendingChanged = composer.changed(prefetchState) | composer.changed(startSettledState)
                    | composer.changed(loadingState) | composer.changed(showResultsState) | composer.changed(hasMoviesState);
            Object pendingEffectValue = composer.rememberedValue();
            if (pendingChanged || pendingEffectValue == empty) {
                pendingEffectValue = new PendingResultsFocusEffect(clearQueryRequester, pendingResultsFocus, prefetchState,
                        startSettledState, fullModeFocusRequester, selectedTabFocusRequester, loadingState,
                        showResultsState, hasMoviesState, null);
                composer.updateRememberedValue(pendingEffectValue);
            }
            Function2 pendingFocusEffect = (Function2) pendingEffectValue;
            composer.endReplaceGroup();
            pf3.j(pendingFocusKey, composer, pendingFocusEffect);
            composer.startReplaceGroup(-1746271574);
            boolean closeScopeChanged = composer.changedInstance(scope);
            Object closeActionValue = composer.rememberedValue();
            if (closeScopeChanged || closeActionValue == empty) {
                closeActionValue = new ScopedLaunchTask(scope, retryFocusRequester, searchMode, 2);
                composer.updateRememberedValue(closeActionValue);
            }
            Function0 closeSearchContent = (Function0) closeActionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean keyboardScopeChanged = composer.changedInstance(scope);
            // dirty & 0x1c00 isolates keyboardFocusRequester's field, and 2048 means the requester
            // was found changed. The index, state and back blocks below reuse this value, since
            // each of them captures that requester.
            int keyboardFocusBits = dirty & 0x1c00;
            boolean keyboardChanged = keyboardScopeChanged | keyboardFocusBits == 2048;
            Object keyboardActionValue = composer.rememberedValue();
            if (keyboardChanged || keyboardActionValue == empty) {
                // The variant with 3 is the only ScopedLaunchTask given the keyboard requester. It
                // is rebuilt when scope or that requester changes.
                keyboardActionValue = new ScopedLaunchTask(scope, keyboardFocusRequester, searchMode, 3);
                composer.updateRememberedValue(keyboardActionValue);
            }
            Function0 focusKeyboard = (Function0) keyboardActionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // uiState counts as changed when its field holds 4, or when bit 8 is set and the
            // identity check reports a new object, the same rule used when dirty was built. The
            // block is rebuilt in that case, or when the filtered lists, showResultsPane or scope
            // change. It captures most of the remembered state.
            boolean initialChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(uiState))
                    | composer.changedInstance(filteredMovies) | composer.changed(showResultsPane) | composer.changedInstance(filteredRank)
                    | composer.changedInstance(scope);
            Object initialEffectValue = composer.rememberedValue();
            if (initialChanged || initialEffectValue == empty) {
                initialEffectValue = new InitialFocusEffect(uiState, filteredMovies, showResultsPane, filteredRank,
                        clearQueryRequester, fullModeFocusRequester, resultsReady, searchMode,
                        selectedTabFocusRequester, focusRestorePending, lastFocusedIndex, scope, resultsFocusIndex,
                        null);
                composer.updateRememberedValue(initialEffectValue);
            }
            Function2 initialFocusEffect = (Function2) initialEffectValue;
            composer.endReplaceGroup();
            // The key mj7.a is not derived from any state read here, so pf3.j receives the same
            // key on every pass, even after the block has been rebuilt.
            pf3.j(mj7.a, composer, initialFocusEffect);
            // isStateTrue unboxes focusRestorePending. The boolean and the int index are boxed
            // again as the two keys of pf3.i.
            Boolean restorePendingKey = isStateTrue(focusRestorePending);
            Integer lastFocusedKey = lastFocusedIndex.getIntValue();
            composer.startReplaceGroup(-1224400529);
            // (dirtyExtra & 0x380000) == 1048576 reads onResultsFocused's field, bits 19 to 21 of
            // the second word. The restore block keeps the onResultsFocused it was built with
            // until that field reads changed or startSettledState changes.
            boolean restoreChanged = composer.changed(startSettledState) | (dirtyExtra & 0x380000) == 1048576;
            Object restoreEffectValue = composer.rememberedValue();
            if (restoreChanged || restoreEffectValue == empty) {
                ResultsFocusRestoreEffect restoreEffect = new ResultsFocusRestoreEffect(onResultsFocused,
                        clearQueryRequester, focusRestorePending, lastFocusedIndex, startSettledState,
                        fullModeFocusRequester, selectedTabFocusRequester, null);
                composer.updateRememberedValue(restoreEffect);
                restoreEffectValue = restoreEffect;
            }
            Function2 resultsRestoreEffect = (Function2) restoreEffectValue;
            composer.endReplaceGroup();
            pf3.i(restorePendingKey, lastFocusedKey, resultsRestoreEffect, composer);
            Integer columnsKey = gridColumns;
            composer.startReplaceGroup(-1224400529);
            // (dirty & 0x70000) == 131072 is gridColumns' changed value, so the block is rebuilt
            // with the new count when the count changes. pf3.j is keyed by that same count.
            int columnsChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object columnsEffectValue = composer.rememberedValue();
            if (columnsChanged != 0 || columnsEffectValue == empty) {
                // FilterTabChangeEffect, built with 1 as its last argument, receives the new count
                // and previousColumns, plus the flags, mode and index that the other effects also
                // hold.
                FilterTabChangeEffect columnsEffect = new FilterTabChangeEffect(gridColumns, previousColumns,
                        pendingResultsFocus, focusRestorePending, searchMode, resultsReady, resultsFocusIndex, null, 1);
                composer.updateRememberedValue(columnsEffect);
                columnsEffectValue = columnsEffect;
            }
            Function2 columnsChangeEffect = (Function2) columnsEffectValue;
            composer.endReplaceGroup();
            pf3.j(columnsKey, composer, columnsChangeEffect);
            Integer resultsIndexKey = resultsFocusIndex.getIntValue();
            Boolean resultsReadyKey = isFlagTrue(resultsReady);
            composer.startReplaceGroup(-1224400529);
            // Rebuilt only for a new scope or a new keyboard requester. pf3.i receives the focus
            // index and resultsReady, read through isFlagTrue, as its keys.
            boolean indexChanged = composer.changedInstance(scope) | keyboardFocusBits == 2048;
            Object indexEffectValue = composer.rememberedValue();
            if (indexChanged || indexEffectValue == empty) {
                ResultsIndexFocusEffect indexEffect = new ResultsIndexFocusEffect(keyboardFocusRequester,
                        resultsFocusIndex, resultsReady, pendingResultsFocus, focusRestorePending, searchMode, scope,
                        null, 1);
                composer.updateRememberedValue(indexEffect);
                indexEffectValue = indexEffect;
            }
            Function2 resultsIndexEffect = (Function2) indexEffectValue;
            composer.endReplaceGroup();
            pf3.i(resultsIndexKey, resultsReadyKey, resultsIndexEffect, composer);
            // These nine values are handed to pf3.k together with the effect. The last, uiState's
            // movie results, changes with each new result set, also while every other entry stays
            // equal (a second search's first page).
            Object[] stateKeys = new Object[9];
            stateKeys[0] = (SearchMode) searchMode.getValue();
            stateKeys[1] = (Boolean) resultsReady.getValue();
            stateKeys[2] = showResultsPane;
            stateKeys[3] = !moviesCollection.isEmpty();
            stateKeys[4] = !((Collection) filteredRank).isEmpty();
            stateKeys[5] = (Boolean) pendingResultsFocus.getValue();
            stateKeys[6] = (Boolean) focusRestorePending.getValue();
            stateKeys[7] = (FocusRequester) focusTarget.getValue();
            stateKeys[8] = uiState.movieResults;
            composer.startReplaceGroup(-1224400529);
            // (dirty & 0xe000) == 16384 is onResultFocused's changed value. The block also follows
            // showResultsPane, both filtered lists and the keyboard requester, and it holds five
            // requesters, the focus flags and focusTarget.
            boolean stateChanged = composer.changed(showResultsPane) | composer.changedInstance(filteredMovies)
                    | keyboardFocusBits == 2048 | composer.changedInstance(filteredRank) | (dirty & 0xe000) == 16384;
            Object stateEffectValue = composer.rememberedValue();
            if (stateChanged || stateEffectValue == empty) {
                stateEffectValue = new ResultsStateEffect(showResultsPane, filteredMovies, clearQueryRequester,
                        selectedTabFocusRequester, keyboardFocusRequester, retryFocusRequester, filteredRank,
                        fullModeFocusRequester, onResultFocused, resultsReady, pendingResultsFocus,
                        focusRestorePending, searchMode, focusTarget, null);
                composer.updateRememberedValue(stateEffectValue);
            }
            Function2 resultsStateEffect = (Function2) stateEffectValue;
            composer.endReplaceGroup();
            pf3.k(stateKeys, resultsStateEffect, composer);
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when any of these changes: scope, the keyboard requester, query ((dirty &
            // 0x70) == 32), onClearQuery ((dirty & 0x1c00000) == 8388608) or onBackToCategories
            // ((dirtyExtra & 0x70) == 32). Since query is captured, each edit of the text builds a
            // new SearchFocusLambda.
            boolean backChanged = composer.changedInstance(scope) | keyboardFocusBits == 2048 | (dirty & 0x70) == 32
                    | (dirty & 0x1c00000) == 8388608 | (dirtyExtra & 0x70) == 32;
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                SearchFocusLambda backAction = new SearchFocusLambda(retryFocusRequester, keyboardFocusRequester,
                        query, onClearQuery, onBackToCategories, searchMode, scope);
                composer.updateRememberedValue(backAction);
                backValue = backAction;
            }
            Function0 handleBackWithSearchState = (Function0) backValue;
            composer.endReplaceGroup();
            uc8.a(false, handleBackWithSearchState, composer, 0, 1);
            // The modifier chain is rebuilt on each pass; only the focus callback that do5.K
            // attaches is remembered.
            Modifier rootModifier = uc8.S(pw7.o(il6.e(hb4.b, 1.0F), zj0.a, k41.i), 0.0F, 88, 0.0F, 0.0F, 13);
            composer.startReplaceGroup(5004770);
            Object rootFocusValue = composer.rememberedValue();
            if (rootFocusValue == empty) {
                // Built once. It is the only receiver of the startSettled object itself in this
                // method.
                rootFocusValue = new StateUpdateLambda(10, startSettled);
                composer.updateRememberedValue(rootFocusValue);
            }
            Function1 onRootFocusChanged = (Function1) rootFocusValue;
            composer.endReplaceGroup();
            // The content lambda is not remembered. A new SearchRowLambda holding the current
            // values is made on each pass of the body and handed through qm8.W to sp2.c. Values
            // computed above, such as filteredMovies and suggestionsVisible, reach the layout only
            // through this constructor.
            sp2.c(do5.K(rootModifier, onRootFocusChanged), null, false,
                    qm8.W(-2014573246,
                            new SearchRowLambda(isCompactMode, isFullMode, resultsReady, suggestedWidth,
                                    closeFocusRequester, closeSearchContent, focusKeyboard, scope, searchMode,
                                    retryFocusRequester, fullModeFocusRequester, query, accentColor,
                                    keyboardFocusRequester, onQueryChange, onClearQuery, showFullMode, onExit,
                                    keyboardSettled, showSuggestions, suggestionsVisible, suggestions, uiState,
                                    handleSuggestionSelected, focusSearchResultsOrFallback, tabsFocused,
                                    selectedTabFocusRequester, clearQueryRequester, trimmedQuery, showResultsPane,
                                    filteredMovies, filteredRank, onResultsFocused, onLoadMore, onRetryRank,
                                    isVisible, onPlayResource, onNavigateToPlayer, selectedTab,
                                    pendingResultsPrefetch, lastFocusedIndex, focusRestorePending, focusTarget),
                            composer),
                    composer, 3072, 6);
        }
        // endRestartGroup returns a scope only when something in the group must be able to rerun.
        // SearchContentUpdate then reruns this method with the same arguments and the caller's
        // original changed words, not the dirty words computed here.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchContentUpdate(uiState, query, suggestions, keyboardFocusRequester,
                    onResultFocused, gridColumns, onQueryChange, onClearQuery, onSuggestionClick, onLoadMore,
                    onRetryRank, onBackToCategories, onPlayResource, onNavigateToPlayer, isVisible, onExit,
                    onResultsFocused, changed, changedExtra));
        }
    }

    /**
     * Unboxes the flag's value. A state holding null fails with NullPointerException, and one
     * holding a non-Boolean fails with ClassCastException. searchContent uses it for
     * focusRestorePending.
     */
    public static final boolean isStateTrue(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Has the same body as isStateTrue; searchContent uses it for resultsReady.
     */
    public static final boolean isFlagTrue(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static void launchFocusRequest(CoroutineScope scope, FocusRequester focusRequester) {
        // Hands a new RetryingCoroutine, holding 1 and focusRequester, to lx4.B along with scope
        // and the value 3.
        lx4.B(scope, null, null, new RetryingCoroutine(1, null, focusRequester), 3);
    }

    // The top-left key shares the keyboard's own focus requester.
    public static final FocusRequester focusRequesterAt(FocusRequester topLeftFocus, List focusGrid, int rowIndex, int columnIndex) {
        // For example, (0, 0) returns topLeftFocus rather than the grid's own entry, while (2, 3)
        // returns focusGrid.get(2).get(3). Indices outside the grid throw
        // IndexOutOfBoundsException from List.get.
        if (rowIndex == 0 && columnIndex == 0) {
            return topLeftFocus;
        }
        return (FocusRequester) ((List) focusGrid.get(rowIndex)).get(columnIndex);
    }

    public static final void tryFocusOrFallback(FocusRequester primary, FocusRequester fallback) {
        // The fallback is tried only when the first request throws. Its own outcome is discarded,
        // so the caller cannot tell whether either request succeeded.
        if (!tryRequestFocus(primary)) {
            tryRequestFocus(fallback);
        }
    }

    public static final String subjectKey(MovieSubject subject) {
        // An id is used when present and not matched by iv6.Q. Otherwise the title is used, and ""
        // when the title is null too. Examples: id "42" gives "42"; a null id with title "Alpha"
        // gives "Alpha"; both null give "", so several such subjects share one key.
        String subjectId = subject.getSubjectId();
        if (subjectId != null) {
            if (iv6.Q(subjectId)) {
                subjectId = null;
            }
            if (subjectId != null) {
                return subjectId;
            }
        }
        String title = subject.getTitle();
        return title == null ? "" : title;
    }

    public static final String rankItemKey(MovieSearchRankItem item) {
        // Applies the same rule as subjectKey to a rank item: a usable id first, then the title,
        // then "".
        String subjectId = item.getSubjectId();
        if (subjectId != null) {
            if (iv6.Q(subjectId)) {
                subjectId = null;
            }
            if (subjectId != null) {
                return subjectId;
            }
        }
        String title = item.getTitle();
        return title == null ? "" : title;
    }

    // Returns false instead of throwing when focus cannot be requested.
    public static final boolean tryRequestFocus(FocusRequester focusRequester) {
        // Only Exception is caught, so any Exception thrown by n02.a becomes false while an Error
        // still propagates.
        try {
            n02.a(focusRequester);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A key with an icon and a label. Fields in changed follow the parameter order, three bits
     * each from bit 1: label, icon, focusRequester, modifier, onClick, onExitRight,
     * leftFocusRequester, rightFocusRequester, upFocusRequester. The defaults bits 0x20, 0x40 and
     * 0x80 mark onExitRight, leftFocusRequester and rightFocusRequester as omitted, and those then
     * become null. upFocusRequester has no default.
     */
    public static final void keyboardKey(String label, ImageVector icon, FocusRequester focusRequester, Modifier modifier, Function0 onClick,
            Function0 onExitRight, FocusRequester leftFocusRequester, FocusRequester rightFocusRequester, FocusRequester upFocusRequester, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(298858089);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // An omitted argument gets field value 0x30000, with both low bits set. That passes the
        // skip test but never equals the changed value, so an omitted argument alone does not
        // rebuild the handlers that use it.
        int exitRightDefault = defaults & 0x20;
        if (exitRightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onExitRight) ? 131072 : 65536;
        }
        int leftDefault = defaults & 0x40;
        if (leftDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(leftFocusRequester) ? 1048576 : 524288;
        }
        int rightDefault = defaults & 0x80;
        if (rightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(rightFocusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(upFocusRequester) ? 67108864 : 33554432;
        }
        Function0 exitRight = onExitRight;
        FocusRequester left = leftFocusRequester;
        FocusRequester right = rightFocusRequester;
        // Skips when each of the nine fields has its low bit set and bit 0 is clear. Defaults are
        // applied only in the composing branch, so a skipped pass keeps the arguments as given,
        // and those are what the restart lambda receives.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (exitRightDefault != 0) {
                exitRight = null;
            }
            if (leftDefault != 0) {
                left = null;
            }
            if (rightDefault != 0) {
                right = null;
            }
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusedValue == empty) {
                focusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            // The per-key focus flag starts false. Only StateUpdateLambda(9, focused) and
            // SurfaceContent receive it.
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // The same radius-22 shape fills all five ClickableSurfaceShape slots, so the outline
            // is the same in every surface state.
            RoundedCornerShape shape = d06.b(22);
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            ClickableSurfaceColors colors = pb2.b(zj0.c, zj0.i, 0L, 0L, composer, 390, 250);
            ClickableSurfaceScale scale = pb2.f(29, 1.0F);
            Modifier focusModifier = cm7.o(modifier, focusRequester);
            composer.startReplaceGroup(-1224400529);
            int exitRightBits = dirty & 0x70000;
            // Rebuilt when onExitRight (131072), leftFocusRequester (1048576), rightFocusRequester
            // (8388608) or upFocusRequester (67108864) reads changed; those are the changed values
            // of their fields. KeyboardLambda, built with 2, holds all four after omitted ones
            // were set to null.
            int navigationChanged = (exitRightBits == 131072 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
            Object navigationHandler = composer.rememberedValue();
            if (navigationChanged != 0 || navigationHandler == empty) {
                navigationHandler = new KeyboardLambda(exitRight, left, right, upFocusRequester, 2);
                composer.updateRememberedValue(navigationHandler);
            }
            Modifier navigationModifier = UtilityHelpers.mapWithBranch(5004770, composer, (Function1) navigationHandler,
                    focusModifier, false);
            // The second handler holds only exitRight, so only onExitRight's field decides whether
            // it is rebuilt.
            int exitChanged = exitRightBits != 131072 ? 0 : 1;
            Object exitHandler = composer.rememberedValue();
            if (exitChanged != 0 || exitHandler == empty) {
                exitHandler = new KeyEventHandler2(4, exitRight);
                composer.updateRememberedValue(exitHandler);
            }
            Modifier keyModifier = UtilityHelpers.mapWithBranchAlt(5004770, composer, (Function1) exitHandler,
                    navigationModifier, false);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                // Built once. It needs only the remembered focused state, whose identity never
                // changes.
                focusHandler = new StateUpdateLambda(9, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            // dirty >> 12 & 0xe moves onClick's field (bits 13 to 15) down to bits 1 to 3, the
            // first field of az6.a's change word. For example, a changed onClick, 16384, becomes
            // 4.
            az6.a(onClick, do5.K(keyModifier, onFocusChanged), null, false, 0.0F, shapes, colors, scale, null, null,
                    qm8.W(-1817558328, new SurfaceContent(icon, label, focused, 1), composer), composer,
                    dirty >> 12 & 0xe, 48, 1820);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives exitRight, left and right after the defaults were
            // applied, together with the original defaults word, so a rerun treats them as omitted
            // again.
            restartScope.updateScope(new ContentLambda2(label, icon, focusRequester, modifier, onClick, exitRight, left, right,
                    upFocusRequester, changed, defaults, 1));
        }
    }

    /**
     * A text key of the letter grid. The field order is label, focusRequester, modifier, onClick,
     * onExitRight, onExitUp, leftFocusRequester, rightFocusRequester, upFocusRequester,
     * downFocusRequester. defaults 0x20, 0x40 and 0x80 omit onExitUp and the left and right
     * neighbours. Unlike keyboardKey, onClick through upFocusRequester are always measured here
     * and ORed onto whatever the caller put in changed.
     */
    public static final void letterKey(String label, FocusRequester focusRequester, Modifier modifier, Function0 onClick, Function0 onExitRight,
            Function0 onExitUp, FocusRequester leftFocusRequester, FocusRequester rightFocusRequester, FocusRequester upFocusRequester,
            FocusRequester downFocusRequester, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1038829827);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        dirty |= composer.changedInstance(onExitRight) ? 16384 : 8192;
        int exitUpDefault = defaults & 0x20;
        if (exitUpDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changedInstance(onExitUp) ? 131072 : 65536;
        }
        int leftDefault = defaults & 0x40;
        if (leftDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(leftFocusRequester) ? 1048576 : 524288;
        }
        int rightDefault = defaults & 0x80;
        if (rightDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.changed(rightFocusRequester) ? 8388608 : 4194304;
        }
        dirty |= composer.changed(upFocusRequester) ? 67108864 : 33554432;
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(downFocusRequester) ? 536870912 : 268435456;
        }
        Function0 exitUp = onExitUp;
        FocusRequester left = leftFocusRequester;
        FocusRequester right = rightFocusRequester;
        // Ten fields plus bit 0 must read unchanged for a skip.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (exitUpDefault != 0) {
                exitUp = null;
            }
            if (leftDefault != 0) {
                left = null;
            }
            if (rightDefault != 0) {
                right = null;
            }
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusedValue == empty) {
                focusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // Radius 8 is shared by the shape and by the border built below, which zn2.a creates
            // with width 0 in sj0.g.
            float radius = 8;
            RoundedCornerShape shape = d06.b(radius);
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            ClickableSurfaceColors colors = pb2.b(zj0.c, zj0.i, 0L, 0L, composer, 390, 250);
            ClickableSurfaceScale scale = pb2.f(29, 1.0F);
            ClickableSurfaceBorder border = pb2.a(null, new Border(zn2.a(0, sj0.g), d06.b(radius)), composer, 29);
            Modifier focusModifier = cm7.o(modifier, focusRequester);
            composer.startReplaceGroup(-1224400529);
            int exitRightBits = dirty & 0xe000;
            int exitUpBits = dirty & 0x70000;
            // Rebuilt when any neighbour or exit reads changed: left 1048576, onExitRight 16384,
            // onExitUp 131072, right 8388608, up 67108864, down 536870912. KeyboardRowLambda holds
            // all six.
            int navigationChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | ((exitRightBits == 16384 ? 1 : 0) | (exitUpBits == 131072 ? 1 : 0))
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                    | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
            Object navigationHandler = composer.rememberedValue();
            if (navigationChanged != 0 || navigationHandler == empty) {
                navigationHandler = new KeyboardRowLambda(onExitRight, exitUp, left, right, upFocusRequester,
                        downFocusRequester);
                composer.updateRememberedValue(navigationHandler);
            }
            Modifier navigationModifier = UtilityHelpers.mapWithBranch(-1633490746, composer, (Function1) navigationHandler,
                    focusModifier, false);
            // The exit handler holds only onExitRight and onExitUp, so a change in a neighbour
            // leaves it as it is.
            int exitChanged = (exitRightBits == 16384 ? 1 : 0) | (exitUpBits != 131072 ? 0 : 1);
            Object exitHandler = composer.rememberedValue();
            if (exitChanged != 0 || exitHandler == empty) {
                exitHandler = new KeyEventHandler(onExitRight, exitUp, 5);
                composer.updateRememberedValue(exitHandler);
            }
            Modifier keyModifier = UtilityHelpers.mapWithBranchAlt(5004770, composer, (Function1) exitHandler,
                    navigationModifier, false);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateUpdateLambda(7, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            // dirty >> 9 & 0xe moves onClick's field (bits 10 to 12) to the first field of az6.a's
            // word, so a changed onClick, 2048, becomes 4.
            az6.a(onClick, do5.K(keyModifier, onFocusChanged), null, false, 0.0F, shapes, colors, scale, border,
                    null, qm8.W(-203674404, new LetterKeyContent(label, focused), composer), composer,
                    dirty >> 9 & 0xe, 48, 1564);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LetterKeyLambda(label, focusRequester, modifier, onClick, onExitRight, exitUp, left,
                    right, upFocusRequester, downFocusRequester, changed, defaults, 1));
        }
    }

    /**
     * A button drawn with KeyboardToggleContent. Only onClick (32/16) and onLongClick (256/128)
     * are measured, ORed in regardless of the caller's bits. focusRequester is never compared, so
     * for a skip the caller's changed must already set bit 1 of its field.
     */
    public static final void keyboardActionButton(FocusRequester focusRequester, Function0 onClick, Function0 onLongClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-185876897);
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onLongClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusedValue == empty) {
                focusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            RoundedCornerShape shape = d06.a;
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            ClickableSurfaceColors colors = pb2.b(sj0.g, zj0.d, 0L, 0L, composer, 390, 250);
            ClickableSurfaceBorder border = pb2.a(null, new Border(zn2.a(2, zj0.i), shape), composer, 29);
            // The modifier is il6.n(hb4.b, 32) with the requester attached by cm7.o. There is no
            // modifier parameter, so callers cannot extend it.
            Modifier buttonModifier = cm7.o(il6.n(hb4.b, 32), focusRequester);
            composer.startReplaceGroup(1849434622);
            Object keyFilter = composer.rememberedValue();
            if (keyFilter == empty) {
                // The key filter, ClickLambda built with 26, captures nothing and is created once.
                keyFilter = new ClickLambda(26);
                composer.updateRememberedValue(keyFilter);
            }
            Modifier filteredModifier = UtilityHelpers.mapWithBranch(-1633490746, composer, (Function1) keyFilter,
                    buttonModifier, false);
            // Rebuilt when onLongClick (256) or onClick (32) reads changed. KeyEventHandler, built
            // with 6, holds both, onLongClick first.
            int handlerChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object keyHandler = composer.rememberedValue();
            if (handlerChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyEventHandler(onLongClick, onClick, 6);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier keyModifier = UtilityHelpers.mapWithBranchAlt(5004770, composer, (Function1) keyHandler, filteredModifier,
                    false);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateUpdateLambda(5, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            // dirty >> 3 & 0xe moves onClick's field (bits 4 to 6) into az6.a's first field, so 32
            // becomes 4. No scale object is passed, unlike the keys.
            az6.a(onClick, do5.K(keyModifier, onFocusChanged), null, false, 0.0F, shapes, colors, null, border, null,
                    qm8.W(826126880, new KeyboardToggleContent(4, focused), composer), composer, dirty >> 3 & 0xe, 48,
                    1692);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchActionUpdate(changed, 1, focusRequester, onClick, onLongClick));
        }
    }

    /**
     * An on-screen keyboard: a field showing the query, six letter rows, a space key, and clear
     * and delete keys. query, keyboardFocusRequester, onKey, onBack and onDelete are measured.
     * enterContentColor's field lies outside the skip mask. onClear is never compared, so its
     * unchanged bit must come from the caller for a skip.
     */
    public static final void keyboard(String query, long enterContentColor, FocusRequester keyboardFocusRequester, Function1 onKey,
            Function0 onBack, Function0 onDelete, Function1 onClear, Composer composer, int changed) {
        Alignment.Vertical rowAlignment = pb2.D;
        composer.startRestartGroup(-1204847373);
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(keyboardFocusRequester) ? 256 : 128)
                | (composer.changedInstance(onKey) ? 2048 : 1024) | (composer.changedInstance(onBack) ? 16384 : 8192)
                | (composer.changedInstance(onDelete) ? 131072 : 65536);
        if ((0x92483 & dirty) == 599170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // The grid mirrors keyboardLetterRows, with one FocusRequester per key. It is built on
            // the first pass and reused, so each key keeps its requester across recompositions.
            // focusRequesterAt hands out keyboardFocusRequester in place of entry (0, 0).
            Object focusGridValue = composer.rememberedValue();
            List rows = keyboardLetterRows;
            Object empty = vq0.a;
            if (focusGridValue == empty) {
                Iterable rowIterable = (Iterable) rows;
                ArrayList grid = new ArrayList<>(mj0.N0(rowIterable, 10));
                for (List row : (Iterable<List>) rowIterable) {
                    int size = row.size();
                    ArrayList rowRequesters = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        rowRequesters.add(new FocusRequester());
                    }
                    grid.add(rowRequesters);
                }
                composer.updateRememberedValue(grid);
                focusGridValue = grid;
            }
            List focusGrid = (List) focusGridValue;
            // Requesters for the space, clear and delete keys, used to link those three keys to
            // each other and to the last letter row.
            Object spaceValue = EventHelpers.cache(1849434622, composer, false);
            FocusRequester spaceFocusRequester = (FocusRequester) (spaceValue == empty ? EventHelpers.createFocusRequester(composer)
                    : spaceValue);
            Object clearValue = EventHelpers.cache(1849434622, composer, false);
            FocusRequester clearFocusRequester = (FocusRequester) (clearValue == empty ? EventHelpers.createFocusRequester(composer)
                    : clearValue);
            Object deleteValue = EventHelpers.cache(1849434622, composer, false);
            FocusRequester deleteFocusRequester = (FocusRequester) (deleteValue == empty ? EventHelpers.createFocusRequester(composer)
                    : deleteValue);
            composer.endReplaceGroup();
            Modifier companion = hb4.b;
            Modifier panelModifier = qz7.m(il6.u(il6.g(companion, 1.0F), 3), d06.b(14));
            long panelColor = v80.g(4279505942L);
            Shape rectangle = k41.i;
            Modifier panelBackground = pw7.o(panelModifier, panelColor, rectangle);
            float panelPadding = 12;
            Modifier panelGroup = qz7.v(uc8.P(panelBackground, panelPadding, panelPadding));
            composer.startReplaceGroup(5004770);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                // Built only on the first pass, so it keeps the onClear passed then. do5.K
                // attaches it to the whole panel.
                focusHandler = new ValueLambda(8, onClear);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onPanelFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            Modifier columnModifier = do5.K(panelGroup, onPanelFocusChanged);
            // Emits the panel column directly. startReusableNode opens it, then createNode while
            // inserting or useNode when reusing. Then ep6 applies the measure policy, the
            // composition locals, the compound key hash, rq0.g and the materialized modifier, in
            // that order. Each node opened this way is closed by a later endNode; the final two
            // close the action row and this column.
            MeasurePolicy columnPolicy = qk0.a(wt.g(6), pb2.G, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, columnModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = rq0.e;
            ep6.n(columnPolicy, composer, setPolicy);
            Function2 setLocals = rq0.d;
            ep6.n(columnLocals, composer, setLocals);
            Integer columnHashKey = columnHash;
            Function2 setHash = rq0.f;
            ep6.i(composer, columnHashKey, setHash);
            l3 applyNode = rq0.g;
            ep6.k(composer, applyNode);
            Function2 setModifier = rq0.c;
            ep6.n(columnMaterialized, composer, setModifier);
            // The search field row is 40 high with radius 8. fieldHeight and fieldRadius are
            // reused below as the clear and delete keys' height and as the action row's spacing.
            Modifier fieldWidth = il6.g(companion, 1.0F);
            float fieldHeight = 40;
            Modifier fieldSized = il6.i(fieldWidth, fieldHeight);
            float fieldRadius = 8;
            Modifier fieldModifier = uc8.Q(pw7.o(qz7.m(fieldSized, d06.b(fieldRadius)), zj0.c, rectangle), 10, 0.0F, 2);
            Alignment.Vertical centerVertically = pb2.E;
            MeasurePolicy fieldPolicy = h06.a(wt.g(fieldRadius), centerVertically, composer, 54);
            int fieldHash = composer.getCompoundKeyHash();
            CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
            Modifier fieldMaterialized = pf3.i0(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(fieldPolicy, composer, setPolicy);
            ep6.n(fieldLocals, composer, setLocals);
            EventHelpers.updateCompositeHash(fieldHash, composer, setHash, composer, applyNode);
            ep6.n(fieldMaterialized, composer, setModifier);
            ImageVector searchIcon = qm8.N();
            long textColor = zj0.f;
            uh2.a(searchIcon, null, il6.n(companion, 16), textColor, composer, 3504, 0);
            composer.startReplaceGroup(918093169);
            // An empty query shows the search_click_letter resource in zj0.f; any other query
            // shows its own text in zj0.e.
            String displayText = query.length() == 0 ? g52.n(R.string.search_click_letter, composer) : query;
            composer.endReplaceGroup();
            long fontSize = vq6.k(13);
            if (query.length() != 0) {
                textColor = zj0.e;
            }
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                mm2.a("invalid weight; must be greater than zero");
            }
            d67.b(displayText, new LayoutWeightElement(1.0F, true), textColor, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, composer, 3072, 3120, 120816);
            composer.endNode();
            composer.startReplaceGroup(1572307764);
            int rowIndex = 0;
            // The row and column counters advance by hand alongside the for-each loops. Each row
            // opens its own node with spacing 5 and rowAlignment, and the negative-index checks
            // only guard the counters.
            for (Object rowValue : rows) {
                int nextRow = rowIndex + 1;
                if (rowIndex < 0) {
                    lj0.M0();
                    throw null;
                }
                List rowKeys = (List) rowValue;
                Arrangement.HorizontalOrVertical rowSpacing = wt.g(5);
                Modifier rowModifier = il6.g(companion, 1.0F);
                MeasurePolicy rowPolicy = h06.a(rowSpacing, rowAlignment, composer, 6);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = pf3.i0(composer, rowModifier);
                Function0 rowFactory = rq0.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ep6.n(rowPolicy, composer, rq0.e);
                ep6.n(rowLocals, composer, rq0.d);
                ep6.i(composer, rowHash, rq0.f);
                ep6.k(composer, rq0.g);
                ep6.n(rowMaterialized, composer, rq0.c);
                composer.startReplaceGroup(1603792816);
                int columnIndex = 0;
                for (Object keyValue : rowKeys) {
                    int nextColumn = columnIndex + 1;
                    if (columnIndex < 0) {
                        lj0.M0();
                        throw null;
                    }
                    String keyLabel = (String) keyValue;
                    // A key is last in its row when its column equals lj0.G0(rowKeys). Such a key
                    // has no right neighbour and exits right through onBack instead.
                    int isLastInRow = columnIndex == lj0.G0(rowKeys) ? 1 : 0;
                    // (0, 0) resolves to keyboardFocusRequester, so the caller's requester focuses
                    // the "a" key.
                    FocusRequester keyFocusRequester = focusRequesterAt(keyboardFocusRequester, focusGrid, rowIndex,
                            columnIndex);
                    if (!(weight > 0.0)) {
                        mm2.a("invalid weight; must be greater than zero");
                    }
                    Modifier keyModifier = th7.E(new LayoutWeightElement(1.0F, true), 1.0F);
                    composer.startReplaceGroup(-1633490746);
                    // (dirty & 0x1c00) == 2048 is onKey's changed value. A key's click lambda,
                    // DeferredAction3 with 5, is therefore rebuilt only when onKey or that key's
                    // own label changes.
                    boolean keyChanged = (dirty & 0x1c00) == 2048 | composer.changed(keyLabel);
                    Object keyClickValue = composer.rememberedValue();
                    if (keyChanged || keyClickValue == empty) {
                        keyClickValue = new DeferredAction3(keyLabel, 5, onKey);
                        composer.updateRememberedValue(keyClickValue);
                    }
                    Function0 onKeyClick = (Function0) keyClickValue;
                    composer.endReplaceGroup();
                    // Only the last key of each row exits right, through onBack, and only the top
                    // row exits up, through onDelete. All other keys pass null for these exits.
                    Function0 exitRight = isLastInRow != 0 ? onBack : null;
                    Function0 exitUp = rowIndex == 0 ? onDelete : null;
                    FocusRequester leftFocusRequester;
                    // Neighbour rules: left is the previous column of the same row, with none for
                    // column 0. Right is the next column unless the key is last. Up is the row
                    // above at the same column, capped by Math.min at lj0.G0 of that row, with
                    // none for the top row. Example: "h" (row 1, column 1) has "g" on its left and
                    // "i" on its right, and "b" has keyboardFocusRequester on its left.
                    if (columnIndex > 0) {
                        leftFocusRequester = focusRequesterAt(keyboardFocusRequester, focusGrid, rowIndex,
                                columnIndex - 1);
                    } else {
                        leftFocusRequester = null;
                    }
                    FocusRequester rightFocusRequester = isLastInRow != 0 ? null
                            : focusRequesterAt(keyboardFocusRequester, focusGrid, rowIndex, nextColumn);
                    FocusRequester upFocusRequester;
                    if (rowIndex > 0) {
                        int previousRow = rowIndex - 1;
                        upFocusRequester = focusRequesterAt(keyboardFocusRequester, focusGrid, previousRow,
                                Math.min(columnIndex, lj0.G0((List) rows.get(previousRow))));
                    } else {
                        upFocusRequester = null;
                    }
                    // Down goes to the next row, capped like up, while rowIndex < lj0.G0(rows);
                    // otherwise it goes to the space key. changed and defaults are both 0, so
                    // letterKey measures every argument and nothing is omitted.
                    letterKey(keyLabel, keyFocusRequester, keyModifier, onKeyClick, exitRight, exitUp,
                            leftFocusRequester, rightFocusRequester, upFocusRequester,
                            rowIndex < lj0.G0(rows)
                                    ? focusRequesterAt(keyboardFocusRequester, focusGrid, nextRow,
                                            Math.min(columnIndex, lj0.G0((List) rows.get(nextRow))))
                                    : spaceFocusRequester,
                            composer, 0, 0);
                    columnIndex = nextColumn;
                }
                composer.endReplaceGroup();
                composer.endNode();
                rowIndex = nextRow;
            }
            composer.endReplaceGroup();
            // The space key spans the full width and is 36 high.
            Modifier spaceModifier = il6.i(il6.g(companion, 1.0F), 36);
            composer.startReplaceGroup(5004770);
            int onKeyBits = dirty & 0x1c00;
            int spaceChanged = onKeyBits == 2048 ? 1 : 0;
            Object spaceClickValue = composer.rememberedValue();
            if (spaceChanged != 0 || spaceClickValue == empty) {
                // The space, clear and delete clicks are DeferredActionLambda built with 17, 18
                // and 19, each wrapping onKey. Each is rebuilt only when onKey's field reads
                // changed (onKeyBits == 2048).
                spaceClickValue = new DeferredActionLambda(17, onKey);
                composer.updateRememberedValue(spaceClickValue);
            }
            Function0 onSpaceClick = (Function0) spaceClickValue;
            composer.endReplaceGroup();
            // Space key wiring: onExitRight is onBack, and defaults 224 omit onExitUp, left and
            // right. Up goes to column 0 of row lj0.G0(rows), down to the clear key. 0xe000 &
            // dirty forwards keyboard's onBack field, which sits in the same bits 13 to 15 as
            // letterKey's onExitRight. 0x300001b6 sets both low bits for label, focusRequester,
            // modifier and downFocusRequester.
            letterKey("\u2423", spaceFocusRequester, spaceModifier, onSpaceClick, onBack, null, null, null,
                    focusRequesterAt(keyboardFocusRequester, focusGrid, lj0.G0(rows), 0), clearFocusRequester,
                    composer, 0xe000 & dirty | 0x300001b6, 224);
            Arrangement.HorizontalOrVertical actionSpacing = wt.g(fieldRadius);
            Modifier actionRowModifier = il6.g(companion, 1.0F);
            // The action row holds clear and delete, spaced by fieldRadius, which is 8.
            MeasurePolicy actionRowPolicy = h06.a(actionSpacing, rowAlignment, composer, 6);
            int actionRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionRowMaterialized = pf3.i0(composer, actionRowModifier);
            Function0 actionRowFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionRowFactory);
            } else {
                composer.useNode();
            }
            ep6.n(actionRowPolicy, composer, rq0.e);
            ep6.n(actionRowLocals, composer, rq0.d);
            ep6.i(composer, actionRowHash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(actionRowMaterialized, composer, rq0.c);
            String clearLabel = g52.n(R.string.search_keyboard_clear, composer);
            ImageVector clearIcon = v80.L();
            Modifier clearModifier = il6.i(j06.a(1.0F), fieldHeight);
            composer.startReplaceGroup(5004770);
            int clearChanged = onKeyBits == 2048 ? 1 : 0;
            Object clearClickValue = composer.rememberedValue();
            if (clearChanged != 0 || clearClickValue == empty) {
                clearClickValue = new DeferredActionLambda(18, onKey);
                composer.updateRememberedValue(clearClickValue);
            }
            Function0 onClearClick = (Function0) clearClickValue;
            composer.endReplaceGroup();
            // Clear key: defaults 96 omit onExitRight and leftFocusRequester; right goes to delete
            // and up to space. 113246592 sets both low bits for focusRequester,
            // rightFocusRequester and upFocusRequester.
            keyboardKey(clearLabel, clearIcon, clearFocusRequester, clearModifier, onClearClick, null, null,
                    deleteFocusRequester, spaceFocusRequester, composer, 113246592, 96);
            String deleteLabel = g52.n(R.string.search_keyboard_delete, composer);
            ImageVector deleteIcon = qj8.A();
            Modifier deleteModifier = il6.i(j06.a(1.0F), fieldHeight);
            composer.startReplaceGroup(5004770);
            int deleteChanged = onKeyBits == 2048 ? 1 : 0;
            Object deleteClickValue = composer.rememberedValue();
            if (deleteChanged != 0 || deleteClickValue == empty) {
                // The delete key's click also goes through onKey. keyboard's onDelete parameter is
                // used only as the top row's exit up.
                deleteClickValue = new DeferredActionLambda(19, onKey);
                composer.updateRememberedValue(deleteClickValue);
            }
            Function0 onDeleteClick = (Function0) deleteClickValue;
            composer.endReplaceGroup();
            // Delete key: defaults 128 omit rightFocusRequester. Left goes to clear, up goes to
            // space, and onBack is the right exit. dirty << 3 & 0x70000 moves keyboard's onBack
            // field (bits 13 to 15) into keyboardKey's onExitRight field (bits 16 to 18).
            // 0x6180180 sets both low bits for focusRequester, leftFocusRequester and
            // upFocusRequester.
            keyboardKey(deleteLabel, deleteIcon, deleteFocusRequester, deleteModifier, onDeleteClick, onBack,
                    clearFocusRequester, null, spaceFocusRequester, composer, 0x70000 & dirty << 3 | 0x6180180, 128);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new KeyboardUpdate(query, enterContentColor, keyboardFocusRequester, onKey, onBack,
                    onDelete, onClear, changed));
        }
    }

    /**
     * initialEmpty selects the movie path. There, uiState.isLoading shows a placeholder grid, an
     * empty movies list shows search_no_results, and otherwise subjectList is shown. With
     * initialEmpty false the rank path runs: a placeholder grid while isLoadingRank, then
     * rankError with a retry chip, otherwise subjectGrid over rankGridItems. enterSearchedPadding
     * becomes the column count of whichever grid is shown.
     */
    public static final void searchResultsPane(Modifier modifier, SearchUiState uiState, String currentQuery,
            long enterContentColor, int enterSearchedPadding, boolean initialEmpty, List movies, List rankGridItems,
            FocusRequester firstResultFocusResource, FocusRequester clearQueryRequester, Function1 onQueryChange, String emptyMessage,
            int selectedTab, Function0 onLoadMore, Function1 reportInitialFocus, Function0 reportResultsFocused, Function0 openResultDetail,
            Function0 onNavigateToSettings, Function0 onFilterTab, Function1 onTabSelect, Function1 onTabKeyEvent,
            Function1 filterRemoteFocusPreview, Function1 onRankItemFocused, Composer composer, int changed) {
        Alignment centerAlignment = pb2.y;
        composer.startRestartGroup(639599757);
        // The first word measures modifier, uiState (by identity), currentQuery,
        // enterSearchedPadding, initialEmpty, movies and rankGridItems. enterContentColor's field
        // is outside the skip mask. firstResultFocusResource and clearQueryRequester are never
        // compared, so their bits come from the caller.
        int dirtyBase = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(uiState) ? 32 : 16)
                | (composer.changed(currentQuery) ? 256 : 128) | (composer.changed(enterSearchedPadding) ? 16384 : 8192)
                | (composer.changed(initialEmpty) ? 131072 : 65536);
        int dirtyWithMovies = dirtyBase | (composer.changedInstance(movies) ? 1048576 : 524288);
        int dirty = dirtyWithMovies | (composer.changedInstance(rankGridItems) ? 8388608 : 4194304);
        // The second word covers onQueryChange through onTabSelect. 0x6006 sets both low bits for
        // onQueryChange and reportInitialFocus, which are not compared. The third word covers the
        // last three lambdas and starts from zero, since no caller bits exist for them.
        int dirtyOther = 0x6006 | (composer.changed(emptyMessage) ? 32 : 16) | (composer.changed(selectedTab) ? 256 : 128)
                | (composer.changedInstance(onLoadMore) ? 2048 : 1024) | (composer.changedInstance(reportResultsFocused) ? 131072 : 65536)
                | (composer.changedInstance(openResultDetail) ? 1048576 : 524288)
                | (composer.changedInstance(onNavigateToSettings) ? 8388608 : 4194304)
                | (composer.changedInstance(onFilterTab) ? 67108864 : 33554432) | (composer.changedInstance(onTabSelect) ? 536870912 : 268435456);
        int dirtyLambdas = (composer.changedInstance(onTabKeyEvent) ? 4 : 2) | (composer.changedInstance(filterRemoteFocusPreview) ? 32 : 16)
                | (composer.changedInstance(onRankItemFocused) ? 256 : 128);
        // A skip needs all three words unchanged. The first word's mask leaves out bits 10 to 12,
        // enterContentColor's field.
        if ((dirty & 0x12492093) == 306782354 && (dirtyOther & 0x12492493) == 306783378
                && (dirtyLambdas & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier groupModifier = qz7.v(modifier);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, groupModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = rq0.e;
            ep6.n(columnPolicy, composer, setPolicy);
            Function2 setLocals = rq0.d;
            ep6.n(columnLocals, composer, setLocals);
            Integer columnHashKey = columnHash;
            Function2 setHash = rq0.f;
            ep6.i(composer, columnHashKey, setHash);
            l3 applyNode = rq0.g;
            ep6.k(composer, applyNode);
            Function2 setModifier = rq0.c;
            ep6.n(columnMaterialized, composer, setModifier);
            boolean isLoading = uiState.isLoading;
            Object empty = vq0.a;
            // While the movie search is loading, onFocusFirst is ThreadLambda built with 5 over
            // firstResultFocusResource. The change word forwards enterSearchedPadding (dirty >> 12
            // & 0xe, bits 13 to 15 down to 1 to 3) as columns, and reportResultsFocused
            // (dirtyOther >> 9 & 0x380, bits 16 to 18 to 7 to 9) as onExitUp.
            if (isLoading && initialEmpty) {
                Object focusFirstValue = EventHelpers.rememberWithKey(-2034001834, 5004770, composer);
                if (focusFirstValue == empty) {
                    focusFirstValue = new ThreadLambda(firstResultFocusResource, 5);
                    composer.updateRememberedValue(focusFirstValue);
                }
                Function0 focusFirst = (Function0) focusFirstValue;
                composer.endReplaceGroup();
                indexedItemRow(enterSearchedPadding, clearQueryRequester, reportResultsFocused, focusFirst, composer,
                        dirty >> 12 & 0xe | 0x30 | dirtyOther >> 9 & 0x380);
                composer.endReplaceGroup();
            } else {
                Modifier companion = hb4.b;
                if (initialEmpty) {
                    composer.startReplaceGroup(-2033624471);
                    // With no results, the search_no_results string, formatted with currentQuery,
                    // sits in a full-size box aligned by centerAlignment.
                    if (movies.isEmpty()) {
                        composer.startReplaceGroup(-2033612102);
                        Modifier boxModifier = il6.e(companion, 1.0F);
                        MeasurePolicy boxPolicy = d60.d(centerAlignment, false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = pf3.i0(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ep6.n(boxPolicy, composer, setPolicy);
                        ep6.n(boxLocals, composer, setLocals);
                        EventHelpers.updateCompositeHash(boxHash, composer, setHash, composer, applyNode);
                        ep6.n(boxMaterialized, composer, setModifier);
                        d67.b(g52.o(R.string.search_no_results, new Object[]{currentQuery}, composer), null, zj0.f,
                                vq6.k(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                                131058);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2033218402);
                        boolean isLoadingMore = uiState.isLoadingMore;
                        boolean hasMore = uiState.hasMore;
                        composer.startReplaceGroup(5004770);
                        Object focusFirstValue = composer.rememberedValue();
                        if (focusFirstValue == empty) {
                            focusFirstValue = new ThreadLambda(firstResultFocusResource, 2);
                            composer.updateRememberedValue(focusFirstValue);
                        }
                        Function0 focusFirst = (Function0) focusFirstValue;
                        composer.endReplaceGroup();
                        int shiftedUp = dirtyOther << 15;
                        int shiftedDown = dirtyOther >> 15;
                        // subjectList receives movies with enterSearchedPadding as its column
                        // count and clearQueryRequester as initialFocusRequester. By position it
                        // also receives onNavigateToSettings as reportInitialFocus, emptyMessage
                        // as initialFocusKey, selectedTab as initialFocusIndex, reportInitialFocus
                        // as reportLastFocusedIndex, reportResultsFocused as handleBack and
                        // onTabSelect as onResultClick. dirty >> 18 & 0xe moves movies' field
                        // (bits 19 to 21) into subjectList's first field.
                        subjectList(movies, enterSearchedPadding, clearQueryRequester, isLoadingMore, hasMore,
                                onNavigateToSettings, emptyMessage, selectedTab, onLoadMore, reportInitialFocus,
                                reportResultsFocused, focusFirst, openResultDetail, onQueryChange, onTabSelect,
                                onTabKeyEvent, composer,
                                dirty >> 18 & 0xe | dirty >> 9 & 0x70 | 0x180 | dirtyOther >> 6 & 0x70000
                                        | 0x380000 & shiftedUp | shiftedUp & 0x1c00000 | shiftedUp & 0xe000000
                                        | 0x30000000,
                                shiftedDown & 0xe000 | (shiftedDown & 0xe | dirtyOther >> 12 & 0x380 | 0xc00)
                                        | dirtyLambdas << 15 & 0x70000);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (uiState.isLoadingRank) {
                    Object focusFirstValue = EventHelpers.rememberWithKey(-2032129930, 5004770, composer);
                    if (focusFirstValue == empty) {
                        focusFirstValue = new ThreadLambda(firstResultFocusResource, 3);
                        composer.updateRememberedValue(focusFirstValue);
                    }
                    Function0 focusFirst = (Function0) focusFirstValue;
                    composer.endReplaceGroup();
                    indexedItemRow(enterSearchedPadding, clearQueryRequester, reportResultsFocused, focusFirst,
                            composer, dirty >> 12 & 0xe | 0x30 | dirtyOther >> 9 & 0x380);
                    composer.endReplaceGroup();
                } else if (uiState.rankError != null) {
                    composer.startReplaceGroup(-2031766641);
                    Modifier boxModifier = il6.e(companion, 1.0F);
                    MeasurePolicy boxPolicy = d60.d(centerAlignment, false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = pf3.i0(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(boxPolicy, composer, setPolicy);
                    ep6.n(boxLocals, composer, setLocals);
                    EventHelpers.updateCompositeHash(boxHash, composer, setHash, composer, applyNode);
                    ep6.n(boxMaterialized, composer, setModifier);
                    Alignment.Horizontal centerHorizontally = pb2.H;
                    MeasurePolicy errorPolicy = qk0.a(wt.g(12), centerHorizontally, composer, 54);
                    int errorHash = composer.getCompoundKeyHash();
                    CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                    Modifier errorMaterialized = pf3.i0(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ep6.n(errorPolicy, composer, setPolicy);
                    ep6.n(errorLocals, composer, setLocals);
                    EventHelpers.updateCompositeHash(errorHash, composer, setHash, composer, applyNode);
                    ep6.n(errorMaterialized, composer, setModifier);
                    d67.b(uiState.rankError, null, zj0.f, vq6.k(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3456, 0, 131058);
                    // dirtyOther >> 15 & 0x1c00 moves onFilterTab's field (bits 25 to 27) into
                    // filterChip's onClick field. dirtyOther >> 3 & 0xe000 moves
                    // reportResultsFocused's field (bits 16 to 18) into onKey's. 0x1b0 sets both
                    // low bits for selected and focusRequester.
                    filterChip(g52.n(R.string.common_retry, composer), false, clearQueryRequester, onFilterTab,
                            reportResultsFocused, null, null, null, null, composer,
                            dirtyOther >> 15 & 0x1c00 | 0x1b0 | dirtyOther >> 3 & 0xe000, 480);
                    GroupHelpers.endGroups(composer, true, true, false);
                } else {
                    // Rank results go to subjectGrid with ThreadLambda built with 4 as
                    // onFocusFirst. reportResultsFocused becomes its onExitUp, openResultDetail
                    // its onExitLeft and onQueryChange its onItemClick. dirty >> 21 & 0xe moves
                    // rankGridItems' field (bits 22 to 24) into the grid's first field.
                    Object focusFirstValue = EventHelpers.rememberWithKey(-2030955123, 5004770, composer);
                    if (focusFirstValue == empty) {
                        focusFirstValue = new ThreadLambda(firstResultFocusResource, 4);
                        composer.updateRememberedValue(focusFirstValue);
                    }
                    Function0 focusFirst = (Function0) focusFirstValue;
                    composer.endReplaceGroup();
                    int shifted = dirtyOther << 6;
                    subjectGrid(rankGridItems, enterSearchedPadding, clearQueryRequester, emptyMessage, selectedTab,
                            onLoadMore, reportInitialFocus, reportResultsFocused, focusFirst, openResultDetail,
                            onQueryChange, filterRemoteFocusPreview, onRankItemFocused, composer,
                            dirty >> 21 & 0xe | dirty >> 9 & 0x70 | 0x180 | shifted & 0x1c00 | shifted & 0xe000
                                    | shifted & 0x70000 | 0x180000 | shifted & 0x1c00000
                                    | 0x70000000 & dirtyOther << 9,
                            dirtyLambdas & 0x70 | 6 | dirtyLambdas & 0x380);
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchPaneUpdate(modifier, uiState, currentQuery, enterContentColor,
                    enterSearchedPadding, initialEmpty, movies, rankGridItems, firstResultFocusResource,
                    clearQueryRequester, onQueryChange, emptyMessage, selectedTab, onLoadMore, reportInitialFocus,
                    reportResultsFocused, openResultDetail, onNavigateToSettings, onFilterTab, onTabSelect,
                    onTabKeyEvent, filterRemoteFocusPreview, onRankItemFocused, changed));
        }
    }

    /**
     * A lazy grid of MovieSubject cards with initialFilterTabIndex fixed columns. Two
     * LinkedHashMaps, focusRequesters and itemKeys, are remembered once and shared by
     * SubjectListLambda and FocusRestoreEffect. Three blocks go to pf3: one keyed by nearEnd's
     * value, a scroll block keyed by the first subject's id, initialFocusKey and
     * initialFocusIndex, and a restore block keyed by initialFocusIndex.
     */
    public static final void subjectList(List movieSubjects, int initialFilterTabIndex, FocusRequester initialFocusRequester,
            boolean isLoadingMore, boolean hasMoreResults, Function0 reportInitialFocus, String initialFocusKey,
            int initialFocusIndex, Function0 loadMore, Function1 reportLastFocusedIndex, Function0 handleBack, Function0 openResourceList,
            Function0 openResourceListAsSeason, Function1 onSelectedIndexChange, Function1 onResultClick, Function1 onSubjectKeyEvent,
            Composer composer, int changed, int changedExtra) {
        composer.startRestartGroup(-1103700711);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(movieSubjects) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialFilterTabIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(initialFocusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isLoadingMore) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(hasMoreResults) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(reportInitialFocus) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(initialFocusKey) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(initialFocusIndex) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(loadMore) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(reportLastFocusedIndex) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        if ((changedExtra & 6) == 0) {
            dirtyExtra = changedExtra | (composer.changedInstance(handleBack) ? 4 : 2);
        } else {
            dirtyExtra = changedExtra;
        }
        if ((changedExtra & 0x30) == 0) {
            dirtyExtra |= composer.changedInstance(openResourceList) ? 32 : 16;
        }
        if ((changedExtra & 0x180) == 0) {
            dirtyExtra |= composer.changedInstance(openResourceListAsSeason) ? 256 : 128;
        }
        if ((changedExtra & 0xc00) == 0) {
            dirtyExtra |= composer.changedInstance(onSelectedIndexChange) ? 2048 : 1024;
        }
        if ((changedExtra & 0x6000) == 0) {
            dirtyExtra |= composer.changedInstance(onResultClick) ? 16384 : 8192;
        }
        if ((changedExtra & 0x30000) == 0) {
            dirtyExtra |= composer.changedInstance(onSubjectKeyEvent) ? 131072 : 65536;
        }
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirtyExtra) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // hx2.a supplies the LazyGridState shared by LoadMoreTrigger, the scroll and restore
            // blocks, and the grid itself.
            LazyGridState gridState = hx2.a(composer);
            composer.startReplaceGroup(1849434622);
            Object focusMapValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusMapValue == empty) {
                focusMapValue = new LinkedHashMap<>();
                composer.updateRememberedValue(focusMapValue);
            }
            Map focusRequesters = (Map) focusMapValue;
            Object keyMapValue = EventHelpers.cache(1849434622, composer, false);
            if (keyMapValue == empty) {
                keyMapValue = new LinkedHashMap<>();
                composer.updateRememberedValue(keyMapValue);
            }
            Map itemKeys = (Map) keyMapValue;
            composer.endReplaceGroup();
            // The restore block receives these four wrapped states and is rebuilt when any wrapper
            // fails composer.changed.
            MutableState focusKeyState = co6.t(initialFocusKey, composer);
            MutableState subjectsState = co6.t(movieSubjects, composer);
            MutableState loadMoreState = co6.t(loadMore, composer);
            MutableState reportFocusState = co6.t(reportLastFocusedIndex, composer);
            composer.startReplaceGroup(1849434622);
            Object focusedIndexValue = composer.rememberedValue();
            if (focusedIndexValue == empty) {
                // v35(0) is stored as the MutableIntState focusedIndex, starting at 0, and handed
                // to FocusRestoreEffect.
                focusedIndexValue = new v35(0);
                composer.updateRememberedValue(focusedIndexValue);
            }
            MutableIntState focusedIndex = (MutableIntState) focusedIndexValue;
            Object nearEndValue = EventHelpers.cache(1849434622, composer, false);
            if (nearEndValue == empty) {
                // Built once, so LoadMoreTrigger receives gridState and the hasMoreResults and
                // isLoadingMore of the first pass only; this slot is never refilled.
                nearEndValue = co6.l(new LoadMoreTrigger(gridState, hasMoreResults, isLoadingMore));
                composer.updateRememberedValue(nearEndValue);
            }
            State nearEnd = (State) nearEndValue;
            composer.endReplaceGroup();
            Boolean nearEndKey = (Boolean) nearEnd.getValue();
            composer.startReplaceGroup(-1633490746);
            // The near-end block, SuspendBlock2 built with 18, holds reportInitialFocus and
            // nearEnd. It is rebuilt only when reportInitialFocus reads changed (131072), while
            // pf3.j is keyed by nearEnd's current value.
            int reportChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object nearEndEffectValue = composer.rememberedValue();
            if (reportChanged != 0 || nearEndEffectValue == empty) {
                nearEndEffectValue = new SuspendBlock2(reportInitialFocus, nearEnd, null, 18);
                composer.updateRememberedValue(nearEndEffectValue);
            }
            Function2 nearEndEffect = (Function2) nearEndEffectValue;
            composer.endReplaceGroup();
            pf3.j(nearEndKey, composer, nearEndEffect);
            // kj0.h1 supplies the first subject or null. A null subject or a null id leaves
            // firstSubjectId null.
            MovieSubject firstSubject = (MovieSubject) kj0.h1(movieSubjects);
            String firstSubjectId = firstSubject != null ? firstSubject.getSubjectId() : null;
            Integer focusIndexKey = initialFocusIndex;
            composer.startReplaceGroup(-1746271574);
            int focusIndexBits = dirty & 0x1c00000;
            // Rebuilt when initialFocusIndex (8388608), initialFocusKey (1048576) or gridState
            // changes. pf3.h receives the first subject's id, initialFocusKey and
            // initialFocusIndex as keys, so a result set with a different first id changes one of
            // them.
            boolean scrollChanged = focusIndexBits == 8388608 | (dirty & 0x380000) == 1048576 | composer.changed(gridState);
            Object scrollEffectValue = composer.rememberedValue();
            if (scrollChanged || scrollEffectValue == empty) {
                scrollEffectValue = new SubjectScrollEffect(initialFocusIndex, initialFocusKey, gridState, null);
                composer.updateRememberedValue(scrollEffectValue);
            }
            Function2 scrollEffect = (Function2) scrollEffectValue;
            composer.endReplaceGroup();
            pf3.h(firstSubjectId, initialFocusKey, focusIndexKey, scrollEffect, composer);
            Integer restoreKey = initialFocusIndex;
            composer.startReplaceGroup(-1224400529);
            // Rebuilt for a new initialFocusIndex, any wrapper or map change, a new gridState, or
            // initialFocusRequester reading changed (focusRequesterBits == 256).
            // FocusRestoreEffect, built with 1, is keyed by initialFocusIndex alone.
            boolean restoreChanged = focusIndexBits == 8388608 | composer.changed(focusKeyState) | composer.changed(subjectsState)
                    | composer.changed(gridState) | composer.changedInstance(focusRequesters) | composer.changedInstance(itemKeys)
                    | composer.changed(reportFocusState) | composer.changed(loadMoreState);
            int focusRequesterBits = dirty & 0x380;
            boolean restoreAll = focusRequesterBits == 256 | restoreChanged;
            Object restoreEffectValue = composer.rememberedValue();
            if (restoreAll || restoreEffectValue == empty) {
                restoreEffectValue = new FocusRestoreEffect(initialFocusIndex, focusKeyState, subjectsState, itemKeys,
                        initialFocusRequester, reportFocusState, loadMoreState, focusedIndex, gridState,
                        focusRequesters, null, 1);
                composer.updateRememberedValue(restoreEffectValue);
            }
            Function2 restoreEffect = (Function2) restoreEffectValue;
            composer.endReplaceGroup();
            pf3.j(restoreKey, composer, restoreEffect);
            // GridCells.Fixed rejects a count below 1, so initialFilterTabIndex must be positive
            // here.
            GridCells.Fixed cells = new GridCells.Fixed(initialFilterTabIndex);
            PaddingValues contentPadding = uc8.k(0.0F, 4, 0.0F, 28, 5);
            Arrangement.HorizontalOrVertical verticalSpacing = wt.g(12);
            Arrangement.HorizontalOrVertical horizontalSpacing = wt.g(14);
            Modifier gridModifier = il6.e(hb4.b, 1.0F);
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when the list object, the column count, initialFocusRequester, isLoadingMore
            // or any callback it captures reads changed. The remembered maps keep their identity,
            // so they count as changed on the first pass only.
            boolean contentChanged = composer.changedInstance(movieSubjects) | focusRequesterBits == 256
                    | composer.changedInstance(focusRequesters) | composer.changedInstance(itemKeys) | (dirty & 0x70) == 32
                    | (dirtyExtra & 0xe) == 4 | (dirtyExtra & 0x70) == 32 | (dirtyExtra & 0x380) == 256
                    | (0x70000000 & dirty) == 536870912 | (dirtyExtra & 0x1c00) == 2048
                    | (0xe000 & dirtyExtra) == 16384 | (dirtyExtra & 0x70000) == 131072 | (dirty & 0x1c00) == 2048;
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                SubjectListLambda content = new SubjectListLambda(movieSubjects, isLoadingMore, initialFocusRequester,
                        focusRequesters, itemKeys, initialFilterTabIndex, handleBack, openResourceList,
                        openResourceListAsSeason, reportLastFocusedIndex, onSelectedIndexChange, onResultClick,
                        onSubjectKeyEvent);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            Function1 gridContent = (Function1) contentValue;
            composer.endReplaceGroup();
            uc8.e(cells, gridModifier, gridState, contentPadding, horizontalSpacing, verticalSpacing, null, false,
                    null, gridContent, composer, 1772592, 912);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SubjectListUpdate(movieSubjects, initialFilterTabIndex, initialFocusRequester,
                    isLoadingMore, hasMoreResults, reportInitialFocus, initialFocusKey, initialFocusIndex, loadMore,
                    reportLastFocusedIndex, handleBack, openResourceList, openResourceListAsSeason,
                    onSelectedIndexChange, onResultClick, onSubjectKeyEvent, changed, changedExtra));
        }
    }

    /**
     * A clickable card with a title and a subtitle. A null focusRequester leaves the card without
     * one. isFirst and isLast go to both the key filter and the key handler, while onExitLeft and
     * onExitRight go to the handler only. All eleven arguments are measured unconditionally, and
     * onLongClick is the only field of the second word.
     */
    public static final void resultCard(String title, String subtitle, FocusRequester focusRequester, boolean isFirst,
            boolean isLast, Function0 onExitLeft, Function0 onExitRight, Function0 onFocused, Function1 onFocusChange, Function0 onClick,
            Function0 onLongClick, Composer composer, int changed) {
        composer.startRestartGroup(-2028190224);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(focusRequester) ? 256 : 128) | (composer.changed(isFirst) ? 2048 : 1024)
                | (composer.changed(isLast) ? 16384 : 8192) | (composer.changedInstance(onExitLeft) ? 131072 : 65536)
                | (composer.changedInstance(onExitRight) ? 1048576 : 524288) | (composer.changedInstance(onFocused) ? 8388608 : 4194304)
                | (composer.changedInstance(onFocusChange) ? 67108864 : 33554432) | (composer.changedInstance(onClick) ? 536870912 : 268435456);
        int dirtyExtra;
        if (composer.changedInstance(onLongClick)) {
            dirtyExtra = 4;
        } else {
            dirtyExtra = 2;
        }
        // (dirtyExtra & 3) == 2 requires onLongClick to be unchanged; bit 0 of dirtyExtra is
        // always 0 here.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusedValue == empty) {
                focusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            float radius = 8;
            RoundedCornerShape shape = d06.b(radius);
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            // pb2.f receives 1.02F here, where the keys pass 1.0F. The border is built with width
            // 3 in zj0.i.
            ClickableSurfaceScale scale = pb2.f(29, 1.02F);
            ClickableSurfaceBorder border = pb2.a(null, new Border(zn2.a(3, zj0.i), d06.b(radius)), composer, 29);
            Modifier companion = hb4.b;
            // Full width with th7.E at 0.7F. The focus requester modifier is appended only when a
            // requester is given.
            Modifier cardModifier = th7.E(il6.g(companion, 1.0F), 0.7F)
                    .then(focusRequester != null ? cm7.o(companion, focusRequester) : companion);
            composer.startReplaceGroup(-1633490746);
            int firstBits = dirty & 0x1c00;
            int lastBits = dirty & 0xe000;
            // The filter, ResultCardKeyFilter built with 2, is rebuilt when isLast (16384) or
            // isFirst (2048) reads changed.
            int filterChanged = (lastBits == 16384 ? 1 : 0) | (firstBits == 2048 ? 1 : 0);
            Object keyFilter = composer.rememberedValue();
            if (filterChanged != 0 || keyFilter == empty) {
                keyFilter = new ResultCardKeyFilter(2, isFirst, isLast);
                composer.updateRememberedValue(keyFilter);
            }
            Modifier filteredModifier = UtilityHelpers.mapWithBranch(-1224400529, composer, (Function1) keyFilter, cardModifier,
                    false);
            // The handler is rebuilt on the same two fields, or when onExitLeft (131072) or
            // onExitRight (1048576) reads changed.
            int handlerChanged = (lastBits == 16384 ? 1 : 0)
                    | ((firstBits == 2048 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0))
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object keyHandler = composer.rememberedValue();
            if (handlerChanged != 0 || keyHandler == empty) {
                ResultCardKeyHandler handler = new ResultCardKeyHandler(1, onExitLeft, onExitRight, isFirst, isLast);
                composer.updateRememberedValue(handler);
                keyHandler = handler;
            }
            Modifier keyModifier = UtilityHelpers.mapWithBranchAlt(-1746271574, composer, (Function1) keyHandler,
                    filteredModifier, false);
            // The focus handler is rebuilt when onFocusChange (67108864) or onFocused (8388608)
            // reads changed. ResultCardFocusHandler, built with 1, also receives the focused
            // state.
            int focusChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object focusHandler = composer.rememberedValue();
            if (focusChanged != 0 || focusHandler == empty) {
                focusHandler = new ResultCardFocusHandler(onFocusChange, onFocused, focused, 1);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            // onLongClick is passed on to az6.a. dirty >> 27 & 0xe moves onClick's field (bits 28
            // to 30) to bits 1 to 3, and dirtyExtra << 6 & 0x380 moves onLongClick's field to bits
            // 7 to 9, so az6.a sees both changes. ResultCardContent receives subtitle before
            // title.
            az6.a(onClick, do5.K(keyModifier, onFocusChanged), onLongClick, false, 0.0F, shapes, null, scale, border,
                    null, qm8.W(969284849, new ResultCardContent(subtitle, title, focused, 5), composer), composer,
                    dirty >> 27 & 0xe | dirtyExtra << 6 & 0x380, 48, 1624);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ResultCardUpdate(title, subtitle, focusRequester, isFirst, isLast, onExitLeft,
                    onExitRight, onFocused, onFocusChange, onClick, onLongClick, changed));
        }
    }

    /**
     * A lazy grid of rank items with columns fixed columns. It uses the same maps, wrappers and
     * restore scheme as subjectList, but with FocusRestoreEffect built with 2, and it has no
     * load-more trigger and no scroll block. An empty list draws only d60.a over the full size and
     * returns early.
     */
    public static final void subjectGrid(List rankItems, int columns, FocusRequester focusRequester, String focusKey,
            int focusIndex, Function0 onLoadMore, Function1 onFocusIndexChange, Function0 onExitUp, Function0 onFocusFirst, Function0 onExitLeft,
            Function1 onItemClick, Function1 onItemSelected, Function1 onItemFocused, Composer composer, int changed, int changedExtra) {
        composer.startRestartGroup(-1635431595);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(rankItems) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(columns) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusIndex) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onFocusIndexChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onExitUp) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onFocusFirst) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onExitLeft) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        if ((changedExtra & 6) == 0) {
            dirtyExtra = changedExtra | (composer.changedInstance(onItemClick) ? 4 : 2);
        } else {
            dirtyExtra = changedExtra;
        }
        if ((changedExtra & 0x30) == 0) {
            dirtyExtra |= composer.changedInstance(onItemSelected) ? 32 : 16;
        }
        if ((changedExtra & 0x180) == 0) {
            dirtyExtra |= composer.changedInstance(onItemFocused) ? 256 : 128;
        }
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty check sits in its own replace group, which both the early return and the
            // normal path close before anything else.
            composer.startReplaceGroup(308285956);
            boolean isEmpty = rankItems.isEmpty();
            Modifier companion = hb4.b;
            if (isEmpty) {
                d60.a(il6.e(companion, 1.0F), composer, 6);
                composer.endReplaceGroup();
                // On the early exit the restart group is closed here, with RenderLambda built with
                // 0, because the closing code at the end of the method is never reached on this
                // path.
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new RenderLambda(rankItems, columns, focusRequester, focusKey, focusIndex,
                            onLoadMore, onFocusIndexChange, onExitUp, onFocusFirst, onExitLeft, onItemClick,
                            onItemSelected, onItemFocused, changed, changedExtra, 0));
                    return;
                }
                return;
            }
            composer.endReplaceGroup();
            LazyGridState gridState = hx2.a(composer);
            composer.startReplaceGroup(1849434622);
            Object focusMapValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusMapValue == empty) {
                focusMapValue = new LinkedHashMap<>();
                composer.updateRememberedValue(focusMapValue);
            }
            Map focusRequesters = (Map) focusMapValue;
            Object keyMapValue = EventHelpers.cache(1849434622, composer, false);
            if (keyMapValue == empty) {
                keyMapValue = new LinkedHashMap<>();
                composer.updateRememberedValue(keyMapValue);
            }
            Map itemKeys = (Map) keyMapValue;
            composer.endReplaceGroup();
            MutableState focusKeyState = co6.t(focusKey, composer);
            MutableState itemsState = co6.t(rankItems, composer);
            MutableState loadMoreState = co6.t(onLoadMore, composer);
            MutableState reportFocusState = co6.t(onFocusIndexChange, composer);
            composer.startReplaceGroup(1849434622);
            Object focusedIndexValue = composer.rememberedValue();
            if (focusedIndexValue == empty) {
                focusedIndexValue = new v35(0);
                composer.updateRememberedValue(focusedIndexValue);
            }
            MutableIntState focusedIndex = (MutableIntState) focusedIndexValue;
            composer.endReplaceGroup();
            Integer restoreKey = focusIndex;
            composer.startReplaceGroup(-1224400529);
            // (dirty & 0xe000) == 16384 is focusIndex's changed value. The other conditions match
            // subjectList's restore test.
            boolean restoreChanged = (dirty & 0xe000) == 16384 | composer.changed(focusKeyState) | composer.changed(itemsState)
                    | composer.changed(gridState) | composer.changedInstance(focusRequesters) | composer.changedInstance(itemKeys)
                    | composer.changed(reportFocusState) | composer.changed(loadMoreState);
            int focusRequesterBits = dirty & 0x380;
            boolean restoreAll = focusRequesterBits == 256 | restoreChanged;
            Object restoreEffectValue = composer.rememberedValue();
            if (restoreAll || restoreEffectValue == empty) {
                FocusRestoreEffect restoreEffect = new FocusRestoreEffect(focusIndex, focusKeyState, itemsState,
                        itemKeys, focusRequester, reportFocusState, loadMoreState, focusedIndex, gridState,
                        focusRequesters, null, 2);
                composer.updateRememberedValue(restoreEffect);
                restoreEffectValue = restoreEffect;
            }
            Function2 focusRestore = (Function2) restoreEffectValue;
            composer.endReplaceGroup();
            pf3.j(restoreKey, composer, focusRestore);
            GridCells.Fixed cells = new GridCells.Fixed(columns);
            PaddingValues contentPadding = uc8.k(0.0F, 4, 0.0F, 28, 5);
            Arrangement.HorizontalOrVertical verticalSpacing = wt.g(12);
            Arrangement.HorizontalOrVertical horizontalSpacing = wt.g(14);
            Modifier gridModifier = il6.e(companion, 1.0F);
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when the item list object, the column count, the requester, any captured
            // callback or either map reads changed.
            boolean contentChanged = composer.changedInstance(rankItems) | focusRequesterBits == 256 | composer.changedInstance(focusRequesters)
                    | composer.changedInstance(itemKeys) | (dirty & 0x70) == 32 | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000000) == 536870912
                    | (dirty & 0x380000) == 1048576 | (dirtyExtra & 0xe) == 4 | (dirtyExtra & 0x70) == 32
                    | (dirtyExtra & 0x380) == 256;
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                // SubjectGridContent receives the items, the requesters, both maps, columns and
                // the exit, focus and item callbacks. onLoadMore reaches the grid only through
                // loadMoreState in the restore block.
                SubjectGridContent content = new SubjectGridContent(rankItems, focusRequester, focusRequesters,
                        itemKeys, columns, onExitUp, onFocusFirst, onExitLeft, onFocusIndexChange, onItemClick,
                        onItemSelected, onItemFocused);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            Function1 gridContent = (Function1) contentValue;
            composer.endReplaceGroup();
            uc8.e(cells, gridModifier, gridState, contentPadding, horizontalSpacing, verticalSpacing, null, false,
                    null, gridContent, composer, 1772592, 912);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RenderLambda(rankItems, columns, focusRequester, focusKey, focusIndex,
                    onLoadMore, onFocusIndexChange, onExitUp, onFocusFirst, onExitLeft, onItemClick, onItemSelected,
                    onItemFocused, changed, changedExtra, 1));
        }
    }

    /**
     * A placeholder grid with columns fixed columns. The focus requester is attached to the whole
     * grid, and key events go to KeyEventHandler built with onExitUp, onFocusFirst and 7.
     */
    public static final void indexedItemRow(int columns, FocusRequester focusRequester, Function0 onExitUp, Function0 onFocusFirst,
            Composer composer, int changed) {
        composer.startRestartGroup(-1645988617);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(columns) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onExitUp) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFocusFirst) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Two rows of placeholder cells.
            int placeholderCount = columns * 2;
            // Example: columns 5 gives 10 placeholder cells. A count below 1 is rejected by
            // GridCells.Fixed.
            GridCells.Fixed cells = new GridCells.Fixed(columns);
            PaddingValues contentPadding = uc8.k(0.0F, 4, 0.0F, 28, 5);
            Arrangement.HorizontalOrVertical verticalSpacing = wt.g(12);
            Arrangement.HorizontalOrVertical horizontalSpacing = wt.g(14);
            Modifier gridModifier = qz7.x(cm7.o(il6.e(hb4.b, 1.0F), focusRequester), null, 3);
            composer.startReplaceGroup(1849434622);
            Object keyFilter = composer.rememberedValue();
            Object empty = vq0.a;
            if (keyFilter == empty) {
                keyFilter = new ClickLambda(27);
                composer.updateRememberedValue(keyFilter);
            }
            Modifier filteredModifier = UtilityHelpers.mapWithBranch(-1633490746, composer, (Function1) keyFilter, gridModifier,
                    false);
            // The handler is rebuilt when onExitUp (256) or onFocusFirst (2048) reads changed.
            int handlerChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object keyHandler = composer.rememberedValue();
            if (handlerChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyEventHandler(onExitUp, onFocusFirst, 7);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier keyModifier = UtilityHelpers.mapWithBranchAlt(5004770, composer, (Function1) keyHandler, filteredModifier,
                    false);
            // LoadingGridContent, built with 5, is rebuilt only when placeholderCount changes.
            boolean countChanged = composer.changed(placeholderCount);
            Object contentValue = composer.rememberedValue();
            if (countChanged || contentValue == empty) {
                contentValue = new LoadingGridContent(placeholderCount, 5);
                composer.updateRememberedValue(contentValue);
            }
            Function1 gridContent = (Function1) contentValue;
            composer.endReplaceGroup();
            // null is passed where subjectList and subjectGrid pass their LazyGridState.
            uc8.e(cells, keyModifier, null, contentPadding, horizontalSpacing, verticalSpacing, null, false, null,
                    gridContent, composer, 1772544, 916);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LoadingGridUpdate(columns, changed, focusRequester, onExitUp, onFocusFirst));
        }
    }

    /**
     * A suggestion row 42 high. selected swaps the second color given to pb2.b (accentColor
     * instead of zj0.i) and the content color (sj0.d instead of zj0.j). All seven arguments are
     * measured unconditionally, and a null focusRequester leaves the row without one.
     */
    public static final void suggestionItem(String text, long accentColor, boolean selected, FocusRequester focusRequester,
            Function0 onClick, Function0 onMoveLeft, Function0 onMoveRight, Composer composer, int changed) {
        composer.startRestartGroup(697142446);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(accentColor) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changed(focusRequester) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(onMoveLeft) ? 131072 : 65536)
                | (composer.changedInstance(onMoveRight) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusedValue == empty) {
                focusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            long focusedBackground = selected ? accentColor : zj0.i;
            long contentColor = selected ? sj0.d : zj0.j;
            RoundedCornerShape shape = d06.b(8);
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            ClickableSurfaceColors colors = pb2.b(sj0.g, focusedBackground, 0L, 0L, composer, 6, 250);
            ClickableSurfaceScale scale = pb2.f(29, 1.0F);
            Modifier companion = hb4.b;
            Modifier itemModifier = il6.i(il6.g(companion, 1.0F), 42)
                    .then(focusRequester != null ? cm7.o(companion, focusRequester) : companion);
            composer.startReplaceGroup(1849434622);
            Object keyFilter = composer.rememberedValue();
            if (keyFilter == empty) {
                keyFilter = new ClickLambda(28);
                composer.updateRememberedValue(keyFilter);
            }
            Modifier filteredModifier = UtilityHelpers.mapWithBranch(-1746271574, composer, (Function1) keyFilter, itemModifier,
                    false);
            // SuggestionKeyHandler, built with 1, holds onMoveLeft, onMoveRight and onClick. It is
            // rebuilt when any of them reads changed (131072, 1048576, 16384).
            int handlerChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object keyHandler = composer.rememberedValue();
            if (handlerChanged != 0 || keyHandler == empty) {
                keyHandler = new SuggestionKeyHandler(onMoveLeft, onMoveRight, onClick, 1);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier keyModifier = UtilityHelpers.mapWithBranchAlt(5004770, composer, (Function1) keyHandler, filteredModifier,
                    false);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateUpdateLambda(8, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            // dirty >> 12 & 0xe forwards onClick's field (bits 13 to 15) as az6.a's first field.
            az6.a(onClick, do5.K(keyModifier, onFocusChanged), null, false, 0.0F, shapes, colors, scale, null, null,
                    qm8.W(-1171109811, new SuggestionContent(contentColor, text, focused), composer), composer,
                    dirty >> 12 & 0xe, 48, 1820);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SuggestionItemUpdate(text, accentColor, selected, focusRequester, onClick,
                    onMoveLeft, onMoveRight, changed));
        }
    }

    /**
     * Six placeholder bars, each 42 high, in a column that carries loadingRowFocusResource. Key
     * events go to KeyEventHandler built with onKey, familyHeaderRequester and 8, attached through
     * v50.K.
     */
    public static final void loadingPlaceholder(FocusRequester loadingRowFocusResource, Function0 onKey, Function0 familyHeaderRequester,
            Composer composer, int changed) {
        composer.startRestartGroup(1199662753);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loadingRowFocusResource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(familyHeaderRequester) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = wt.g(6);
            Modifier companion = hb4.b;
            Modifier listModifier = qz7.x(cm7.o(il6.g(companion, 1.0F), loadingRowFocusResource), null, 3);
            composer.startReplaceGroup(1849434622);
            Object keyFilter = composer.rememberedValue();
            Object empty = vq0.a;
            if (keyFilter == empty) {
                keyFilter = new ClickLambda(25);
                composer.updateRememberedValue(keyFilter);
            }
            Modifier filteredModifier = UtilityHelpers.mapWithBranch(-1633490746, composer, (Function1) keyFilter, listModifier,
                    false);
            // The handler is rebuilt when familyHeaderRequester (256) or onKey (32) reads changed;
            // the key filter, ClickLambda built with 25, is built once.
            int handlerChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object keyHandler = composer.rememberedValue();
            if (handlerChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyEventHandler(onKey, familyHeaderRequester, 8);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKeyEvent = (Function1) keyHandler;
            composer.endReplaceGroup();
            Modifier keyModifier = v50.K(filteredModifier, onKeyEvent);
            MeasurePolicy columnPolicy = qk0.a(spacing, pb2.G, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, keyModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, rq0.e);
            ep6.n(columnLocals, composer, rq0.d);
            ep6.i(composer, columnHash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(columnMaterialized, composer, rq0.c);
            composer.startReplaceGroup(671048816);
            // Even indices are full width and odd ones 0.72, so bars 0, 2 and 4 are full and bars
            // 1, 3 and 5 are shorter.
            for (int index = 0; index < 6; index++) {
                ff7.b(qz7.m(il6.i(il6.g(companion, index % 2 == 0 ? 1.0F : 0.72F), 42), d06.b(8)), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RowUpdate(loadingRowFocusResource, onKey, familyHeaderRequester, changed, 13));
        }
    }

    /**
     * A suggestion column. empty adds the search_suggested title and passes 4 instead of 0 as
     * uc8.S's third argument. Then initialEmpty shows loadingPlaceholder, and an empty tabs list
     * shows the search_click_letter hint plus a 1-high anchor carrying firstClearRequester.
     * Otherwise fa8.b lists tabs through ListRestartLambda.
     */
    public static final void searchBody(List tabs, boolean initialEmpty, long contentColor, boolean isFiltering,
            FocusRequester firstClearRequester, boolean empty, Function1 onQueryChange, Function0 onClear, Function0 onLoadMore,
            Function1 reportInitialFocus, Modifier state, Composer composer, int changed) {
        composer.startRestartGroup(-240949943);
        // tabs, initialEmpty, contentColor, isFiltering, onQueryChange, onClear and onLoadMore are
        // measured. firstClearRequester, empty and reportInitialFocus are never compared, so their
        // unchanged bits must come from the caller. state, the Modifier, is alone in the second
        // word.
        int dirty = changed | (composer.changedInstance(tabs) ? 4 : 2) | (composer.changed(initialEmpty) ? 32 : 16)
                | (composer.changed(contentColor) ? 256 : 128) | (composer.changed(isFiltering) ? 2048 : 1024)
                | (composer.changedInstance(onQueryChange) ? 1048576 : 524288) | (composer.changedInstance(onClear) ? 8388608 : 4194304)
                | (composer.changedInstance(onLoadMore) ? 67108864 : 33554432);
        int dirtyExtra = composer.changed(state) ? 4 : 2;
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LazyListState listState = lz2.a(composer);
            Modifier paddedModifier = qz7.v(uc8.S(state, 0.0F, empty ? (float) 4 : 0, 0.0F, 12, 5));
            composer.startReplaceGroup(5004770);
            Object focusHandler = composer.rememberedValue();
            Object emptyValue = vq0.a;
            if (focusHandler == emptyValue) {
                // Built once, so it keeps the first reportInitialFocus. do5.K attaches it to the
                // column.
                focusHandler = new ValueLambda(9, reportInitialFocus);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            Modifier columnModifier = do5.K(paddedModifier, onFocusChanged);
            MeasurePolicy columnPolicy = qk0.a(wt.c, pb2.G, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = pf3.i0(composer, columnModifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(columnPolicy, composer, rq0.e);
            ep6.n(columnLocals, composer, rq0.d);
            ep6.i(composer, columnHash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(columnMaterialized, composer, rq0.c);
            composer.startReplaceGroup(1130929790);
            Modifier companion = hb4.b;
            if (empty) {
                String title = g52.n(R.string.search_suggested, composer);
                long titleSize = vq6.k(18);
                FontWeight titleWeight = m22.A;
                long titleColor = zj0.e;
                d67.b(title, uc8.S(companion, 2, 0.0F, 0.0F, 10, 6), titleColor, titleSize, titleWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
            }
            composer.endReplaceGroup();
            if (initialEmpty) {
                composer.startReplaceGroup(699440849);
                int shifted = dirty >> 18;
                // loadingPlaceholder receives firstClearRequester as its focus requester, onClear
                // as onKey and onLoadMore as familyHeaderRequester. With shifted = dirty >> 18,
                // shifted & 0x70 moves onClear's field (bits 22 to 24) to bits 4 to 6, and shifted
                // & 0x380 moves onLoadMore's field (bits 25 to 27) to bits 7 to 9. 6 sets both low
                // bits of the requester's field.
                loadingPlaceholder(firstClearRequester, onClear, onLoadMore, composer,
                        shifted & 0x380 | (shifted & 0x70 | 6));
                composer.endReplaceGroup();
            } else if (tabs.isEmpty()) {
                composer.startReplaceGroup(699766101);
                String hint = g52.n(R.string.search_click_letter, composer);
                long hintSize = vq6.k(13);
                long hintColor = zj0.f;
                float hintTop = 8;
                d67.b(hint, uc8.S(companion, 2, hintTop, 0.0F, 0.0F, 12), hintColor, hintSize, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                RoundedCornerShape shape = d06.b(hintTop);
                ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
                long transparent = sj0.g;
                ClickableSurfaceColors colors = pb2.b(transparent, transparent, 0L, 0L, composer, 390, 250);
                ClickableSurfaceScale scale = pb2.f(29, 1.0F);
                // The anchor is full width and 1 high, with sj0.g for both colors, and it carries
                // firstClearRequester while tabs is empty. Its click is AnchorClick, built once.
                Modifier anchorModifier = cm7.o(il6.i(il6.g(companion, 1.0F), 1), firstClearRequester);
                composer.startReplaceGroup(1849434622);
                Object keyFilter = composer.rememberedValue();
                if (keyFilter == emptyValue) {
                    keyFilter = new ScrollLambdaHolder(0);
                    composer.updateRememberedValue(keyFilter);
                }
                Modifier filteredModifier = UtilityHelpers.mapWithBranch(-1633490746, composer, (Function1) keyFilter,
                        anchorModifier, false);
                // KeyEventHandler, built with 9, holds onClear and onLoadMore. It is rebuilt when
                // onLoadMore (67108864) or onClear (8388608) reads changed.
                int handlerChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                        | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                Object keyHandler = composer.rememberedValue();
                if (handlerChanged != 0 || keyHandler == emptyValue) {
                    keyHandler = new KeyEventHandler(onClear, onLoadMore, 9);
                    composer.updateRememberedValue(keyHandler);
                }
                Modifier keyModifier = UtilityHelpers.mapWithBranchAlt(1849434622, composer, (Function1) keyHandler,
                        filteredModifier, false);
                Object clickValue = composer.rememberedValue();
                if (clickValue == emptyValue) {
                    clickValue = new AnchorClick();
                    composer.updateRememberedValue(clickValue);
                }
                Function0 onAnchorClick = (Function0) clickValue;
                composer.endReplaceGroup();
                az6.a(onAnchorClick, keyModifier, null, false, 0.0F, shapes, colors, scale, null, null,
                        ActionHandlerHolder.placeholderContent, composer, 6, 48, 1820);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(701518190);
                Arrangement.HorizontalOrVertical spacing = wt.g(6);
                Modifier listModifier = il6.e(companion, 1.0F);
                composer.startReplaceGroup(-1224400529);
                // The list content is rebuilt for a new tabs object, or when contentColor (256),
                // isFiltering (2048), onQueryChange (1048576), onClear or onLoadMore reads
                // changed. firstClearRequester is also captured but is not part of this test.
                boolean contentChanged = composer.changedInstance(tabs) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                        | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00000) == 8388608
                        | (dirty & 0xe000000) == 67108864;
                Object contentValue = composer.rememberedValue();
                if (contentChanged || contentValue == emptyValue) {
                    ListRestartLambda content = new ListRestartLambda(tabs, contentColor, isFiltering,
                            firstClearRequester, onQueryChange, onClear, onLoadMore);
                    composer.updateRememberedValue(content);
                    contentValue = content;
                }
                Function1 listContent = (Function1) contentValue;
                composer.endReplaceGroup();
                fa8.b(listModifier, listState, null, spacing, null, null, false, null, listContent, composer, 24582,
                        492);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchBodyUpdate(tabs, initialEmpty, contentColor, isFiltering, firstClearRequester,
                    empty, onQueryChange, onClear, onLoadMore, reportInitialFocus, state, changed));
        }
    }

    /**
     * A chip. Its fields are label, selected, focusRequester, onClick, onKey, onExitUp, then three
     * requesters kept as left, right and down. defaults 0x10, 0x20, 0x40, 0x80 and 0x100 omit
     * onKey, onExitUp, left, right and down, which then become null.
     */
    public static final void filterChip(String label, boolean selected, FocusRequester focusRequester, Function0 onClick, Function0 onKey,
            Function0 onExitUp, FocusRequester firstResultFocusResource, FocusRequester rightFocusRequester, FocusRequester clearQueryRequester,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(910095353);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int onKeyDefault = defaults & 0x10;
        if (onKeyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onKey) ? 16384 : 8192;
        }
        int exitUpDefault = defaults & 0x20;
        if (exitUpDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onExitUp) ? 131072 : 65536;
        }
        int leftDefault = defaults & 0x40;
        if (leftDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(firstResultFocusResource) ? 1048576 : 524288;
        }
        int rightDefault = defaults & 0x80;
        if (rightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(rightFocusRequester) ? 8388608 : 4194304;
        }
        int downDefault = defaults & 0x100;
        if (downDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(clearQueryRequester) ? 67108864 : 33554432;
        }
        Function0 keyAction = onKey;
        Function0 exitUp = onExitUp;
        FocusRequester left = firstResultFocusResource;
        FocusRequester right = rightFocusRequester;
        FocusRequester down = clearQueryRequester;
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (onKeyDefault != 0) {
                keyAction = null;
            }
            if (exitUpDefault != 0) {
                exitUp = null;
            }
            if (leftDefault != 0) {
                left = null;
            }
            if (rightDefault != 0) {
                right = null;
            }
            if (downDefault != 0) {
                down = null;
            }
            composer.startReplaceGroup(1849434622);
            Object focusedValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (focusedValue == empty) {
                focusedValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            // The background is zj0.i while focused, the v80.g color when selected, and sj0.g
            // otherwise. The content color is zj0.j when focused and zj0.e otherwise. Both are
            // recomputed on each pass from focused, and the same background is passed twice to
            // pb2.b.
            long background = ((Boolean) focused.getValue()).booleanValue() ? zj0.i
                    : selected ? v80.g(4280953386L) : sj0.g;
            long contentColor = ((Boolean) focused.getValue()).booleanValue() ? zj0.j : zj0.e;
            RoundedCornerShape shape = d06.a(50);
            ClickableSurfaceShape shapes = new ClickableSurfaceShape(shape, shape, shape, shape, shape);
            ClickableSurfaceColors colors = pb2.b(background, background, 0L, 0L, composer, 0, 250);
            ClickableSurfaceScale scale = pb2.f(29, 1.0F);
            float borderWidth = 0;
            long borderColor = sj0.g;
            // Both borders use width 0 and sj0.g with the same d06.a(50) shape.
            ClickableSurfaceBorder border = pb2.a(new Border(zn2.a(borderWidth, borderColor), d06.a(50)),
                    new Border(zn2.a(borderWidth, borderColor), d06.a(50)), composer, 28);
            Modifier chipModifier = cm7.o(hb4.b, focusRequester);
            composer.startReplaceGroup(-1224400529);
            int keyActionBits = dirty & 0xe000;
            int leftBits = dirty & 0x380000;
            // KeyboardLambda, built with 1, holds onKey, left, right and down. It is rebuilt when
            // right (8388608), onKey (16384), left (1048576) or down (67108864) reads changed.
            // onExitUp is not part of it.
            int navigationChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((keyActionBits == 16384 ? 1 : 0) | (leftBits == 1048576 ? 1 : 0))
                    | ((dirty & 0xe000000) == 67108864 ? 1 : 0);
            Object navigationHandler = composer.rememberedValue();
            if (navigationChanged != 0 || navigationHandler == empty) {
                navigationHandler = new KeyboardLambda(keyAction, left, right, down, 1);
                composer.updateRememberedValue(navigationHandler);
            }
            Modifier navigationModifier = UtilityHelpers.mapWithBranch(-1746271574, composer, (Function1) navigationHandler,
                    chipModifier, false);
            // ChipKeyHandler, built with 0, holds onKey, left and onExitUp, and is rebuilt when
            // one of those three reads changed.
            int exitChanged = (keyActionBits == 16384 ? 1 : 0) | (leftBits == 1048576 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object exitHandler = composer.rememberedValue();
            if (exitChanged != 0 || exitHandler == empty) {
                exitHandler = new ChipKeyHandler(keyAction, left, exitUp, 0);
                composer.updateRememberedValue(exitHandler);
            }
            Modifier keyModifier = UtilityHelpers.mapWithBranchAlt(5004770, composer, (Function1) exitHandler,
                    navigationModifier, false);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateUpdateLambda(6, focused);
                composer.updateRememberedValue(focusHandler);
            }
            Function1 onFocusChanged = (Function1) focusHandler;
            composer.endReplaceGroup();
            // dirty >> 9 & 0xe forwards onClick's field (bits 10 to 12) as az6.a's first field.
            az6.a(onClick, do5.K(keyModifier, onFocusChanged), null, false, 0.0F, shapes, colors, scale, border, null,
                    qm8.W(-1446550376, new ChipContent(label, contentColor, 1), composer), composer,
                    dirty >> 9 & 0xe, 48, 1564);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FilterChipUpdate(label, selected, focusRequester, onClick, keyAction, exitUp, left,
                    right, down, changed, defaults));
        }
    }

    /**
     * A row of three chips for ALL, MOVIES and SERIES, spaced 8. The ALL chip uses
     * keyboardFocusRequester as its own requester and is the only one given onToggleKeyboard as
     * onKey. Each chip's right neighbour is the next chip and its left neighbour the previous one.
     * All three go down to movieTabFocusRequester and exit up through onOpenFullSearch.
     */
    public static final void filterTabs(SearchTab selectedTab, Function1 onTabSelect, FocusRequester keyboardFocusRequester,
            FocusRequester movieTabFocusRequester, Function0 onToggleKeyboard, Function0 onOpenFullSearch, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(1149833844);
        // Only selectedTab's ordinal, onToggleKeyboard and onOpenFullSearch are measured. The skip
        // mask covers all seven fields, so the unchanged bits of onTabSelect, both requesters and
        // modifier must come from the caller.
        int dirty = changed | (composer.changed(selectedTab.ordinal()) ? 4 : 2) | (composer.changedInstance(onToggleKeyboard) ? 16384 : 8192)
                | (composer.changedInstance(onOpenFullSearch) ? 131072 : 65536);
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object moviesFocusValue = composer.rememberedValue();
            Object empty = vq0.a;
            // The movies and series requesters come from the slots or from
            // EventHelpers.createFocusRequester, as in searchContent.
            FocusRequester moviesFocusRequester = (FocusRequester) (moviesFocusValue == empty ? EventHelpers.createFocusRequester(composer)
                    : moviesFocusValue);
            Object seriesFocusValue = EventHelpers.cache(1849434622, composer, false);
            FocusRequester seriesFocusRequester = (FocusRequester) (seriesFocusValue == empty ? EventHelpers.createFocusRequester(composer)
                    : seriesFocusValue);
            composer.endReplaceGroup();
            MeasurePolicy rowPolicy = h06.a(wt.g(8), pb2.E, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = pf3.i0(composer, modifier);
            Function0 nodeFactory = rq0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ep6.n(rowPolicy, composer, rq0.e);
            ep6.n(rowLocals, composer, rq0.d);
            ep6.i(composer, rowHash, rq0.f);
            ep6.k(composer, rq0.g);
            ep6.n(rowMaterialized, composer, rq0.c);
            String allLabel = g52.n(R.string.search_filter_all, composer);
            boolean allSelected = selectedTab == SearchTab.ALL;
            composer.startReplaceGroup(5004770);
            Object allClickValue = composer.rememberedValue();
            if (allClickValue == empty) {
                // The three clicks, DeferredActionLambda built with 16, 20 and 21, are each built
                // once and keep the onTabSelect of the first pass.
                allClickValue = new DeferredActionLambda(16, onTabSelect);
                composer.updateRememberedValue(allClickValue);
            }
            Function0 onAllClick = (Function0) allClickValue;
            composer.endReplaceGroup();
            int exitUpBits = dirty & 0x70000;
            // 0xe000 & dirty forwards onToggleKeyboard's field as the chip's onKey field, and
            // exitUpBits forwards onOpenFullSearch's field, since each sits in the same bits in
            // both functions. 0xc00180 | 0x6000000 sets both low bits for focusRequester, right
            // and down. defaults 64 omit left.
            filterChip(allLabel, allSelected, keyboardFocusRequester, onAllClick, onToggleKeyboard, onOpenFullSearch,
                    null, moviesFocusRequester, movieTabFocusRequester, composer,
                    0xc00180 | 0xe000 & dirty | exitUpBits | 0x6000000, 64);
            String moviesLabel = g52.n(R.string.search_filter_movies, composer);
            boolean moviesSelected = selectedTab == SearchTab.MOVIES;
            composer.startReplaceGroup(5004770);
            Object moviesClickValue = composer.rememberedValue();
            if (moviesClickValue == empty) {
                moviesClickValue = new DeferredActionLambda(20, onTabSelect);
                composer.updateRememberedValue(moviesClickValue);
            }
            Function0 onMoviesClick = (Function0) moviesClickValue;
            composer.endReplaceGroup();
            // Movies chip: defaults 16 omit onKey, and 0x6d80180 sets both low bits for
            // focusRequester, left, right and down.
            filterChip(moviesLabel, moviesSelected, moviesFocusRequester, onMoviesClick, null, onOpenFullSearch,
                    keyboardFocusRequester, seriesFocusRequester, movieTabFocusRequester, composer,
                    exitUpBits | 0x6d80180, 16);
            String seriesLabel = g52.n(R.string.search_filter_tv_series, composer);
            boolean seriesSelected = selectedTab == SearchTab.SERIES;
            composer.startReplaceGroup(5004770);
            Object seriesClickValue = composer.rememberedValue();
            if (seriesClickValue == empty) {
                seriesClickValue = new DeferredActionLambda(21, onTabSelect);
                composer.updateRememberedValue(seriesClickValue);
            }
            Function0 onSeriesClick = (Function0) seriesClickValue;
            composer.endReplaceGroup();
            // Series chip: defaults 144 omit onKey and the right neighbour, so focus moving right
            // stops here. 0x6180180 covers focusRequester, left and down.
            filterChip(seriesLabel, seriesSelected, seriesFocusRequester, onSeriesClick, null, onOpenFullSearch,
                    moviesFocusRequester, null, movieTabFocusRequester, composer, exitUpBits | 0x6180180, 144);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FilterTabsUpdate(selectedTab, onTabSelect, keyboardFocusRequester,
                    movieTabFocusRequester, onToggleKeyboard, onOpenFullSearch, modifier, changed));
        }
    }

    /**
     * The keyboard button under the name AnimatedVisibilityContent calls (searchActionButton): keyboardActionButton, the same
     * composable.
     */
    public static final void searchActionButton(FocusRequester focusRequester, Function0 onClick, Function0 onLongClick,
            Composer composer, int changed) {
        // changed is passed through untouched, so callers lay out its fields for
        // keyboardActionButton's parameters, which come in the same order.
        keyboardActionButton(focusRequester, onClick, onLongClick, composer, changed);
    }
}
