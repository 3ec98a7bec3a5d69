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
 * Every composable here keeps its arguments as three-bit fields in int values. Argument i
 * (counting from 0) owns the bits starting at bit 1 + 3*i, and arguments from index 10 on continue
 * in a second int from bit 1. The code writes 1 into a field when the composer reports the
 * argument as equal, 2 when it differs, and 3 when it is defaulted or static. For index 5 that
 * gives 65536 (1 << 16), 131072 (2 << 16) or 0x30000 (3 << 16). A field equal to 2 is what
 * rebuilds a cached handler. The whole body is skipped only when bit 0 is clear, the low bit of
 * every tracked field is set, and composer.H() returns true.
 */
public abstract class SearchComposablesKt {
    public static final float keyboardWidth;
    public static final float keyboardHeight;
    public static final float spaceKeyHeight;
    public static final float sectionSpacing;

    // Letters and digits of the on-screen keyboard, six keys per row.
    public static final List<List<String>> keyboardLetterRows;

    static {
        keyboardWidth = 248;
        keyboardHeight = 176;
        spaceKeyHeight = 36;
        sectionSpacing = 20;
        // keyboard builds its focus grid and its up, down and space-key routes from these rows.
        // Rows may differ in length because vertical moves clamp the column.
        keyboardLetterRows = lj0.H0(new List[]{lj0.H0(new String[]{"a", "b", "c", "d", "e", "f"}),
                lj0.H0(new String[]{"g", "h", "i", "j", "k", "l"}), lj0.H0(new String[]{"m", "n", "o", "p", "q", "r"}),
                lj0.H0(new String[]{"s", "t", "u", "v", "w", "x"}), lj0.H0(new String[]{"y", "z", "1", "2", "3", "4"}),
                lj0.H0(new String[]{"5", "6", "7", "8", "9", "0"})});
    }

    public static final void searchContent(SearchUiState uiState, String query, List suggestions,
            FocusRequester keyboardFocusRequester, Function1 onResultFocused, int gridColumns, Function1 onQueryChange, Function0 onClearQuery,
            Function1 onSuggestionClick, Function0 onLoadMore, Function0 onRetryRank, Function0 onBackToCategories, Function2 onPlayResource,
            Function2 onNavigateToPlayer, boolean isVisible, Function0 onExit, Function0 onResultsFocused, Composer composer, int changed,
            int changedExtra) {
        tp2.p(uiState, "uiState");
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
        composer.startRestartGroup(-510976808);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed picks which of the two composer checks, h or f, decides whether
            // uiState counts as changed.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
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
        // Both ints must pass. 0x12492493 covers bit 0 and ten fields of dirty, 0x92493 covers bit
        // 0 and seven fields of dirtyExtra, and each target is its mask without bit 0.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accentColor = e77.b(composer);
            // Values come back from composer.S() in the order they were stored. Every remembered
            // value below must therefore keep its position and must never be created
            // conditionally. Moving or skipping one would hand its neighbour's value to the cast
            // that follows.
            Object scopeValue = composer.rememberedValue();
            Object empty = vq0.a;
            if (scopeValue == empty) {
                scopeValue = pf3.E(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            composer.startReplaceGroup(1849434622);
            Object modeValue = composer.rememberedValue();
            if (modeValue == empty) {
                modeValue = co6.s(SearchMode.FULL);
                composer.updateRememberedValue(modeValue);
            }
            MutableState searchMode = (MutableState) modeValue;
            Object readyValue = EventHelpers.cache(1849434622, composer, false);
            if (readyValue == empty) {
                readyValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(readyValue);
            }
            MutableState resultsReady = (MutableState) readyValue;
            Object resultsIndexValue = EventHelpers.cache(1849434622, composer, false);
            if (resultsIndexValue == empty) {
                resultsIndexValue = rn6.l();
                composer.updateRememberedValue(resultsIndexValue);
            }
            MutableIntState resultsFocusIndex = (MutableIntState) resultsIndexValue;
            Object columnsValue = EventHelpers.cache(1849434622, composer, false);
            if (columnsValue == empty) {
                columnsValue = rn6.l();
                composer.updateRememberedValue(columnsValue);
            }
            MutableIntState previousColumns = (MutableIntState) columnsValue;
            Object tabValue = EventHelpers.cache(1849434622, composer, false);
            if (tabValue == empty) {
                tabValue = co6.s(SearchTab.ALL);
                composer.updateRememberedValue(tabValue);
            }
            MutableState selectedTab = (MutableState) tabValue;
            Object settledValue = EventHelpers.cache(1849434622, composer, false);
            if (settledValue == empty) {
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
                pendingFocusValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(pendingFocusValue);
            }
            MutableState pendingResultsFocus = (MutableState) pendingFocusValue;
            Object prefetchValue = EventHelpers.cache(1849434622, composer, false);
            if (prefetchValue == empty) {
                prefetchValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(prefetchValue);
            }
            MutableState pendingResultsPrefetch = (MutableState) prefetchValue;
            Object startValue = EventHelpers.cache(1849434622, composer, false);
            if (startValue == empty) {
                startValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(startValue);
            }
            MutableState startSettled = (MutableState) startValue;
            Object suggestionsValue = EventHelpers.cache(1849434622, composer, false);
            if (suggestionsValue == empty) {
                suggestionsValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(suggestionsValue);
            }
            MutableState showSuggestions = (MutableState) suggestionsValue;
            Object lastIndexValue = EventHelpers.cache(1849434622, composer, false);
            if (lastIndexValue == empty) {
                lastIndexValue = rn6.l();
                composer.updateRememberedValue(lastIndexValue);
            }
            MutableIntState lastFocusedIndex = (MutableIntState) lastIndexValue;
            Object targetValue = EventHelpers.cache(1849434622, composer, false);
            if (targetValue == empty) {
                targetValue = co6.s(null);
                composer.updateRememberedValue(targetValue);
            }
            MutableState focusTarget = (MutableState) targetValue;
            Object restoreValue = EventHelpers.cache(1849434622, composer, false);
            if (restoreValue == empty) {
                restoreValue = co6.s(Boolean.FALSE);
                composer.updateRememberedValue(restoreValue);
            }
            MutableState focusRestorePending = (MutableState) restoreValue;
            Object closeValue = EventHelpers.cache(1849434622, composer, false);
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
            SearchMode currentMode = (SearchMode) searchMode.getValue();
            SearchMode fullMode = SearchMode.FULL;
            boolean isFullMode = currentMode == fullMode;
            int notResultsMode;
            if ((SearchMode) searchMode.getValue() != SearchMode.RESULTS) {
                notResultsMode = 1;
            } else {
                notResultsMode = 0;
            }
            // Outside RESULTS mode suggestions are always shown. Inside RESULTS mode they follow
            // showSuggestions.
            boolean suggestionsVisible = notResultsMode != 0 || (Boolean) showSuggestions.getValue();
            boolean isCompactMode = (SearchMode) searchMode.getValue() != fullMode;
            // The target is keyboardHeight (176) in any mode other than RESULTS and 0 in RESULTS.
            State suggestedWidth = gk.a(notResultsMode != 0 ? keyboardHeight : 0, qj8.U(260, 0, null, 6),
                    "suggestedWidth", composer, 432, 8);
            String trimmedQuery = iv6.m0(query).toString();
            // Both branches require hasSearched. The query test applies iv6.m0 first. A query left
            // empty after that shows the pane only in movie-resource-list mode.
            boolean showResultsPane = trimmedQuery.length() > 0 && hasSearched
                    || uiState.isFilterBrowse && hasSearched;
            SearchTab moviesTab = (SearchTab) selectedTab.getValue();
            composer.startReplaceGroup(-1633490746);
            // The filtered list is recomputed only when movieResults or the selected tab's ordinal
            // changes. Otherwise the stored list is reused.
            boolean moviesChanged = composer.changed(movieResults) | composer.changed(moviesTab.ordinal());
            Object moviesValue = composer.rememberedValue();
            if (moviesChanged || moviesValue == empty) {
                List filtered = movieResults;
                int ordinal = ((SearchTab) selectedTab.getValue()).ordinal();
                if (ordinal != 0) {
                    ArrayList matches;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinal 0 keeps every result, ordinal 1 keeps subject type 1, and
                            // ordinal 2 keeps types 2 and 4. Any other ordinal throws
                            // NoWhenBranchMatchedException. A new SearchTab constant therefore
                            // needs a branch here and in the rank filter below.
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
            boolean rankDataChanged = composer.changed(movieRank);
            // The rank list is rebuilt when movieRank or the selected tab's ordinal changes.
            boolean rankChanged = composer.changed(rankTab.ordinal()) | rankDataChanged;
            Object rankValue = composer.rememberedValue();
            if (rankChanged || rankValue == empty) {
                List<MovieSearchRankCategory> hot;
                if (movieRank != null) {
                    hot = movieRank.getHot();
                } else {
                    hot = null;
                }
                List emptyList = sn1.a;
                // A null rank, a null hot list or a category with null items all count as empty.
                // The flattened list can be empty but is never null.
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
                if (ordinal != 0) {
                    ArrayList matches;
                    if (ordinal != 1) {
                        // Same ordinal rules as the movie filter above, applied to the flattened
                        // rank items before duplicates are removed. Filtering first means an item
                        // dropped by the tab cannot hide a later item with the same key.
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
                    String subjectId = item.getSubjectId();
                    // Unlike rankItemKey, this key takes the id as it is, even when iv6.Q holds
                    // for it. A missing title gives a null key, and HashSet keeps one null. So
                    // only the first item with neither id nor title survives. Example: ids [7, 7,
                    // null] with titles [A, B, X] keep the first and third items.
                    if (subjectId == null) {
                        subjectId = item.getTitle();
                    }
                    if (seenKeys.add(subjectId)) {
                        uniqueItems.add(element);
                    }
                }
                composer.updateRememberedValue(uniqueItems);
                rankValue = uniqueItems;
            }
            List filteredRank = (List) rankValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean scopeChanged = composer.changedInstance(scope);
            Object showFullValue = composer.rememberedValue();
            if (scopeChanged || showFullValue == empty) {
                showFullValue = new ScopedLaunchTask(scope, retryFocusRequester, searchMode, 1);
                composer.updateRememberedValue(showFullValue);
            }
            Function0 showFullMode = (Function0) showFullValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The results action is rebuilt when scope, showResultsPane or either filtered list
            // changes. The requesters and searchMode it captures are stored values that stay the
            // same across passes.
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
            // Rebuilt when scope changes or when onSuggestionClick's field (bits 25-27) equals 2
            // << 25 = 67108864.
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
            MutableState loadingState = co6.t(uiState.isLoading, composer);
            MutableState showResultsState = co6.t(showResultsPane, composer);
            Collection moviesCollection = (Collection) filteredMovies;
            MutableState hasMoviesState = co6.t(!moviesCollection.isEmpty(), composer);
            Boolean startSettledValue = (Boolean) startSettled.getValue();
            MutableState startSettledState = co6.t(startSettledValue, composer);
            Boolean prefetchFlag = (Boolean) pendingResultsPrefetch.getValue();
            MutableState prefetchState = co6.t(prefetchFlag, composer);
            // The pending-focus effect is keyed on the current value of pendingResultsFocus, so
            // each flip of that flag hands the effect to pf3.j again.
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
            int keyboardFocusBits = dirty & 0x1c00;
            // The field at 0x1c00 is keyboardFocusRequester (index 3), and 2048 = 2 << 10 marks it
            // changed. The other two scoped tasks follow scope only.
            boolean keyboardChanged = keyboardScopeChanged | keyboardFocusBits == 2048;
            Object keyboardActionValue = composer.rememberedValue();
            if (keyboardChanged || keyboardActionValue == empty) {
                keyboardActionValue = new ScopedLaunchTask(scope, keyboardFocusRequester, searchMode, 3);
                composer.updateRememberedValue(keyboardActionValue);
            }
            Function0 focusKeyboard = (Function0) keyboardActionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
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
            pf3.j(mj7.a, composer, initialFocusEffect);
            Boolean restorePendingKey = isStateTrue(focusRestorePending);
            Integer lastFocusedKey = lastFocusedIndex.getIntValue();
            composer.startReplaceGroup(-1224400529);
            // 0x380000 of dirtyExtra is onResultsFocused (index 6 of the second int), and 1048576
            // = 2 << 19 marks it changed.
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
            // gridColumns is index 5, and 131072 = 2 << 16 marks a new column count. The effect is
            // keyed on gridColumns and also gets previousColumns.
            int columnsChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object columnsEffectValue = composer.rememberedValue();
            if (columnsChanged != 0 || columnsEffectValue == empty) {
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
            // These nine values are handed to pf3.k together with the effect. resultsVersion comes
            // from uiState, not from the lists, so it can change while every other entry stays
            // equal.
            Object[] stateKeys = new Object[9];
            stateKeys[0] = (SearchMode) searchMode.getValue();
            stateKeys[1] = (Boolean) resultsReady.getValue();
            stateKeys[2] = showResultsPane;
            stateKeys[3] = !moviesCollection.isEmpty();
            stateKeys[4] = !((Collection) filteredRank).isEmpty();
            stateKeys[5] = (Boolean) pendingResultsFocus.getValue();
            stateKeys[6] = (Boolean) focusRestorePending.getValue();
            stateKeys[7] = (FocusRequester) focusTarget.getValue();
            stateKeys[8] = uiState.currentPage;
            composer.startReplaceGroup(-1224400529);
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
            // Besides scope and keyboardFocusRequester, the back action is rebuilt for query
            // (0x70), onClearQuery (0x1c00000) and onBackToCategories (0x70 of dirtyExtra).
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
            Modifier rootModifier = uc8.S(pw7.o(il6.e(hb4.b, 1.0F), zj0.a, k41.i), 0.0F, 88, 0.0F, 0.0F, 13);
            composer.startReplaceGroup(5004770);
            Object rootFocusValue = composer.rememberedValue();
            if (rootFocusValue == empty) {
                // The root's focus callback gets startSettled. That state reaches the
                // pending-focus and restore effects through startSettledState.
                rootFocusValue = new StateUpdateLambda(10, startSettled);
                composer.updateRememberedValue(rootFocusValue);
            }
            Function1 onRootFocusChanged = (Function1) rootFocusValue;
            composer.endReplaceGroup();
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
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchContentUpdate(uiState, query, suggestions, keyboardFocusRequester,
                    onResultFocused, gridColumns, onQueryChange, onClearQuery, onSuggestionClick, onLoadMore,
                    onRetryRank, onBackToCategories, onPlayResource, onNavigateToPlayer, isVisible, onExit,
                    onResultsFocused, changed, changedExtra));
        }
    }

    /**
     * Unboxes the state's value, so a null value throws NullPointerException.
     */
    public static final boolean isStateTrue(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same body as isStateTrue, with the same NullPointerException on a null value.
     */
    public static final boolean isFlagTrue(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static void launchFocusRequest(CoroutineScope scope, FocusRequester focusRequester) {
        lx4.B(scope, null, null, new RetryingCoroutine(1, null, focusRequester), 3);
    }

    // The top-left key shares the keyboard's own focus requester.
    public static final FocusRequester focusRequesterAt(FocusRequester topLeftFocus, List focusGrid, int rowIndex, int columnIndex) {
        if (rowIndex == 0 && columnIndex == 0) {
            return topLeftFocus;
        }
        // Throws IndexOutOfBoundsException for a row or column outside focusGrid, so callers clamp
        // columns with Math.min before asking. The grid's own entry at [0][0] is created but never
        // returned from here.
        return (FocusRequester) ((List) focusGrid.get(rowIndex)).get(columnIndex);
    }

    /**
     * The fallback is tried only when the primary request throws. A failure of the fallback is
     * swallowed as well.
     */
    public static final void tryFocusOrFallback(FocusRequester primary, FocusRequester fallback) {
        if (!tryRequestFocus(primary)) {
            tryRequestFocus(fallback);
        }
    }

    /**
     * A non-null id for which iv6.Q is false is the key. Otherwise the key is the title, or ""
     * when the title is null too. Two subjects with neither id nor title both map to "" and
     * collide.
     */
    public static final String subjectKey(MovieSubject subject) {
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

    /**
     * Same rule as subjectKey: the id unless it is null or iv6.Q holds for it, then the title,
     * then "".
     */
    public static final String rankItemKey(MovieSearchRankItem item) {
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
        try {
            // Only Exception is caught, so any Error still propagates to the caller.
            n02.a(focusRequester);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
