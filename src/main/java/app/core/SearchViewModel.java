/*
 * Holds the state of a search screen in a single MutableStateFlow and changes it only through
 * compareAndSet retry loops, so each writer rebuilds its copy from the latest value. UI events
 * (query edits, clearing, content-type switches, suggestion clicks, paging, result focus) cancel
 * the matching job field and start a new task in it, and they reset or keep parts of the state.
 * The static apply*Results methods take a view model and a result list, fold the list into the
 * state, merge suggestions and then report the search through reportSearch. The mutable query
 * field records the last executed query and is read by paging and by the apply methods when they
 * get no query.
 */
package app.core;

import com.velranix.app.core.cache.TtlCache;
import com.velranix.app.data.dto.ChannelDto;
import com.velranix.app.data.dto.ChannelDtoKt;
import com.velranix.app.data.dto.MovieSearchKeyword;
import com.velranix.app.data.dto.MovieSearchRankData;
import com.velranix.app.data.dto.MovieSubject;
import com.velranix.app.data.dto.RadioDto;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import app.core.iv6;
import app.core.k41;
import app.core.kj0;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import app.core.lx4;
import app.core.mj0;
import app.core.mk8;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.pj6;
import app.core.pv6;
import app.core.sn1;
import app.core.sp2;
import app.core.tp2;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.ViewModel;

/**
 * Canonical search state.
 *
 * There is exactly one search state flow. All mutations go through compare-and-set
 * updates so that they are atomic and thread-safe. Search jobs are stored as named
 * fields so they can be cancelled individually on query change or on content-type switch.
 */
public final class SearchViewModel extends ViewModel {

    /**
     * Receives prefetch calls from onContentSelected: prefetchSubject for series and movies,
     * prefetchRadio for radio and prefetchChannel for channels.
     */
    public final SeriesEpisodeSource playbackPrefetchService;

    /**
     * Supplies the suggestion cache that onQueryChanged reads for live TV queries of two or more
     * characters.
     */
    public final ContentCacheRepository searchRepository;

    /**
     * Kept for the tasks started here; none of the methods shown calls it directly.
     */
    public final MovieRepository moviesRepository;

    /**
     * Source of the onboarding flow that hintsState is built from in the constructor.
     */
    public final UiHintsStore uiHintsStore;

    /**
     * Kept for the tasks started here; none of the methods shown calls it directly.
     */
    public final PlaybackStateHolder2 searchHistoryRepository;

    /**
     * Kept for the tasks started here; none of the methods shown calls it directly.
     */
    public final CategoryLoader searchHistoryStore;

    /**
     * The one mutable state holder; every method here writes it with a compareAndSet loop, never
     * with a plain assignment.
     */
    public final MutableStateFlow<SearchUiState> uiState;
    /**
     * Refers to the same object as uiState, so a read through either field sees the same value.
     */
    public final MutableStateFlow uiStateReadOnly;
    /**
     * Derived in the constructor from the onboarding flow; its starting value is Boolean.TRUE
     * until the source emits.
     */
    public final StateFlow hintsState;
    /**
     * Derived from uiStateReadOnly through StateMappedFlow; it starts as a SearchQueryPanelState
     * with empty text.
     */
    public final StateFlow suggestionsState;

    // -- Per-panel jobs: cancelled independently --
    public Job movieSearchJob;
    /**
     * Holds the MovieSearchTask from launchSearch$default and the QueryTask or FilterSearchTask
     * per query, so a new query cancels the one before it.
     */
    public Job channelSearchJob;
    /**
     * Holds the job started by loadRankings; cancelled by selectContentType and replaced on each
     * reload.
     */
    public Job rankJob;
    /**
     * Holds the filtered-movie job from loadFilteredMovies and the ContentTypeTask kind 1 started
     * for the movie tab.
     */
    public Job genreJob;

    // Query of the last executed search; empty after a reset.
    public String query;

    /**
     * Each dependency is passed through tp2.p with its parameter name before it is stored; the
     * state flows are then built in order, because suggestionsState reads uiStateReadOnly, which
     * must be set first.
     */
    public SearchViewModel(ContentCacheRepository searchRepository, MovieRepository moviesRepository, CategoryLoader searchHistoryStore, PlaybackStateHolder2 searchHistoryRepository, UiHintsStore uiHintsStore, SeriesEpisodeSource playbackPrefetchService) {
        tp2.p(searchRepository, "searchRepository");
        tp2.p(moviesRepository, "moviesRepository");
        tp2.p(searchHistoryStore, "searchHistoryStore");
        tp2.p(searchHistoryRepository, "searchHistoryRepository");
        tp2.p(uiHintsStore, "uiHintsStore");
        tp2.p(playbackPrefetchService, "playbackPrefetchService");
        this.searchRepository = searchRepository;
        this.moviesRepository = moviesRepository;
        this.searchHistoryStore = searchHistoryStore;
        this.searchHistoryRepository = searchHistoryRepository;
        this.uiHintsStore = uiHintsStore;
        this.playbackPrefetchService = playbackPrefetchService;
        // Starts from a SearchUiState with no category, so the per-type branches in onQueryChanged
        // and onContentSelected are skipped until selectContentType picks one.
        this.uiState = mk8.e(new SearchUiState(null, null, false, null, null, null, null, 67108863));
        this.uiStateReadOnly = this.uiState;
        Flow onboardingState = uiHintsStore.getOnboardingState();
        // Flows built with k41.S in the view model's scope, so their starting value is the last
        // argument until the source emits.
        this.hintsState = k41.S(new MappedFlow(onboardingState, 2), sp2.T(this), pj6.a(2), Boolean.TRUE);
        this.suggestionsState = k41.S(new StateMappedFlow(5, this.uiStateReadOnly), sp2.T(this), pj6.a(2), new SearchQueryPanelState("", sn1.a));
        // Empty until a search runs; paging and the apply methods then fall back to the query held
        // in state.
        this.query = "";
    }

    /**
     * Folds channel results into the state, where list holds ChannelDto items and str is the query
     * they were fetched for, or null to fall back to the stored query.
     */
    public static final void applyChannelResults(SearchViewModel viewModel, List list, String str) {
        MutableStateFlow stateFlow = viewModel.uiState;
        String effectiveQuery;
        // With a null str, this.query is used first; when iv6.Q holds for it, the state's query
        // after iv6.m0 is used instead, so results from a loaded list still carry the typed text.
        if (str == null) {
            effectiveQuery = viewModel.query;
            if (iv6.Q(effectiveQuery)) {
                effectiveQuery = iv6.m0(((SearchUiState) stateFlow.getValue()).query).toString();
            }
        } else {
            effectiveQuery = str;
        }
        Object expected;
        SearchUiState state;
        List suggestions;
        int totalResults;
        do {
            expected = stateFlow.getValue();
            state = (SearchUiState) expected;
            // Recomputed on each retry so that a concurrent change to the suggestions is merged,
            // not overwritten.
            ArrayList titles = new ArrayList<>(mj0.N0((Iterable) list, 10));
            for (ChannelDto channel : (Iterable<ChannelDto>) list) {
                titles.add(iv6.m0(ChannelDtoKt.displayTitle(channel)).toString());
            }
            ArrayList nonEmptyTitles = new ArrayList<>();
            for (Object title : titles) {
                if (((String) title).length() > 0) {
                    nonEmptyTitles.add(title);
                }
            }
            // Only queries of two or more characters add channel titles ahead of the existing
            // suggestions; for example a query "n" keeps state.suggestions unchanged while "ne"
            // merges titles and passes the merged list through kj0.Z0 and kj0.w1 with 8.
            suggestions = effectiveQuery.length() >= 2
                    ? kj0.w1((Iterable) kj0.Z0(kj0.r1(nonEmptyTitles, (Iterable) state.suggestions)), 8)
                    : state.suggestions;
            // The count of the whole received list, with empty titles still included.
            totalResults = list.size();
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy$default(state, null, false, false, false, sn1.a, list, sn1.a, suggestions, false, null, null, false, 0, totalResults, null, false, false, null, null, null, null, null, false, null, false, 67059211)));
        // The report happens after the state update; reportSearch drops queries shorter than two
        // characters on its own.
        if (!iv6.Q(effectiveQuery)) {
            viewModel.reportSearch(ContentType.LIVE_TV, effectiveQuery, list.size());
        }
    }

    /**
     * Folds a page of MovieSubject results into the state; i is stored as the page and z set means
     * append to the existing results instead of replacing them; str is dereferenced after the
     * update, so it must be non-null.
     */
    public static final void applyMovieResults(SearchViewModel viewModel, List list, String str, int i, boolean z) {
        MutableStateFlow stateFlow = viewModel.uiState;
        // The genre and year filters are read once before the retry loop, so a retry reuses this
        // filter choice while it merges with a newer state.
        String selectedGenre = ((SearchUiState) stateFlow.getValue()).selectedGenreId;
        String selectedYear = ((SearchUiState) stateFlow.getValue()).selectedYearId;
        List preFilteredResults;
        // When both filters are "All", the received list is used as is and the per-item matching
        // below is skipped.
        if (tp2.g(selectedGenre, "All") && tp2.g(selectedYear, "All")) {
            preFilteredResults = list;
        } else {
            ArrayList matching = new ArrayList<>();
            preFilteredResults = matching;
            for (Object element : (Iterable) list) {
                MovieSubject subject = (MovieSubject) element;
                boolean genreMatches;
                if (tp2.g(selectedGenre, "All")) {
                    genreMatches = true;
                } else {
                    String genre = subject.getGenre();
                    if (genre == null) {
                        genre = "";
                    }
                    // The whole genre string is compared with the selected genre first; only when
                    // that fails is it split into parts, each compared the same way after iv6.m0.
                    if (pv6.u(genre, selectedGenre, true)) {
                        genreMatches = true;
                    } else {
                        String allGenres = subject.getGenre();
                        if (allGenres == null) {
                            allGenres = "";
                        }
                        // Genre lists may be separated by comma, slash, bar, middle dot or bullet
                        Iterable parts = (Iterable) iv6.c0(allGenres, new char[]{',', '/', '|', '\u00b7', '\u2022'}, 0, 6);
                        // Stays false when the split yields no parts, so a movie without genre
                        // fails a genre filter.
                        genreMatches = false;
                        if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
                            Iterator iterator = parts.iterator();
                            while (iterator.hasNext()) {
                                if (pv6.u(iv6.m0((String) iterator.next()).toString(), selectedGenre, true)) {
                                    genreMatches = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                boolean yearMatches;
                // A null release date becomes an empty string before iv6.l0 with 4 is applied and
                // compared with the selected year.
                if (tp2.g(selectedYear, "All")) {
                    yearMatches = true;
                } else {
                    String releaseDate = subject.getReleaseDate();
                    if (releaseDate == null) {
                        releaseDate = "";
                    }
                    yearMatches = iv6.l0(4, releaseDate).equals(selectedYear);
                }
                if (genreMatches && yearMatches) {
                    matching.add(element);
                }
            }
        }
        Object expected;
        SearchUiState state;
        List finalResults;
        boolean hasMore;
        int totalFiltered;
        List previousSuggestions;
        ArrayList titles;
        Object rankKeywords;
        do {
            expected = stateFlow.getValue();
            state = (SearchUiState) expected;
            // In append mode the previous results come first, so on a duplicate key the entry
            // already shown wins and the new one is dropped.
            if (z) {
                List combined = kj0.r1((Collection) state.movieResults, (Iterable) preFilteredResults);
                HashSet seen = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object element : combined) {
                    MovieSubject subject = (MovieSubject) element;
                    // The subject id is the dedup key, with the title used when the id is null;
                    // two items with null id and the same title count as one.
                    String key = subject.getSubjectId();
                    if (key == null) {
                        key = subject.getTitle();
                    }
                    if (seen.add(key)) {
                        unique.add(element);
                    }
                }
                finalResults = unique;
            } else {
                finalResults = preFilteredResults;
            }
            // Based on the raw page before filtering, so a page of 15 items sets hasMore even if
            // filters keep only 3 of them, while a page of 14 clears it.
            hasMore = list.size() >= 15;
            totalFiltered = finalResults.size();
            previousSuggestions = state.suggestions;
            titles = new ArrayList<>();
            for (Object element : (Iterable) finalResults) {
                String title = ((MovieSubject) element).getTitle();
                String trimmed = title != null ? iv6.m0(title).toString() : null;
                if (trimmed != null && trimmed.length() > 0) {
                    titles.add(trimmed);
                }
            }
            rankKeywords = null;
            // Read from the flow's current value, not from the state snapshot, so a rank loaded
            // between snapshot and read is used.
            MovieSearchRankData rank = ((SearchUiState) stateFlow.getValue()).movieRank;
            if (rank != null) {
                List<MovieSearchKeyword> everyoneSearch = rank.getEveryoneSearch();
                if (everyoneSearch != null) {
                    ArrayList keywords = new ArrayList<>();
                    for (MovieSearchKeyword keyword : everyoneSearch) {
                        String title = keyword.getTitle();
                        String trimmed = title != null ? iv6.m0(title).toString() : null;
                        if (trimmed != null && trimmed.length() > 0) {
                            keywords.add(trimmed);
                        }
                    }
                    ArrayList matchingKeywords = new ArrayList<>();
                    rankKeywords = matchingKeywords;
                    for (Object element : keywords) {
                        String keyword = (String) element;
                        // An empty query keeps every rank keyword; otherwise a keyword stays only
                        // when iv6.D matches it with the query.
                        if (str.length() == 0 || iv6.D(keyword, str, true)) {
                            matchingKeywords.add(element);
                        }
                    }
                }
            }
            if (rankKeywords == null) {
                rankKeywords = sn1.a;
            }
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy$default(state, null, false, false, false, finalResults, sn1.a, sn1.a, kj0.w1((Iterable) kj0.Z0(kj0.r1(kj0.r1(titles, (Iterable) rankKeywords), (Iterable) previousSuggestions)), 8), false, null, null, hasMore, i, totalFiltered, null, false, false, null, null, null, null, null, false, null, false, 58658307)));
        // Only a first page with a query of two or more characters is reported, and the count is
        // read after the update, so in append mode no report is sent.
        if (!z && str.length() >= 2) {
            viewModel.reportSearch(ContentType.MOVIES, str, ((SearchUiState) stateFlow.getValue()).movieResults.size());
        }
    }

    /**
     * Works like applyChannelResults but for RadioDto names, writing the list into the radio
     * results slot.
     */
    public static final void applyRadioResults(SearchViewModel viewModel, List list, String str) {
        MutableStateFlow stateFlow = viewModel.uiState;
        String effectiveQuery;
        if (str == null) {
            effectiveQuery = viewModel.query;
            if (iv6.Q(effectiveQuery)) {
                effectiveQuery = iv6.m0(((SearchUiState) stateFlow.getValue()).query).toString();
            }
        } else {
            effectiveQuery = str;
        }
        Object expected;
        SearchUiState state;
        List suggestions;
        int totalResults;
        do {
            expected = stateFlow.getValue();
            state = (SearchUiState) expected;
            ArrayList names = new ArrayList<>(mj0.N0((Iterable) list, 10));
            for (RadioDto radio : (Iterable<RadioDto>) list) {
                names.add(iv6.m0(radio.getName()).toString());
            }
            ArrayList nonEmptyNames = new ArrayList<>();
            for (Object name : names) {
                if (((String) name).length() > 0) {
                    nonEmptyNames.add(name);
                }
            }
            // Unlike channels, only names that iv6.D matches with the query are merged, and the
            // gate is iv6.Q rather than a length of two.
            if (!iv6.Q(effectiveQuery)) {
                ArrayList matching = new ArrayList<>();
                for (Object name : nonEmptyNames) {
                    if (iv6.D((String) name, effectiveQuery, true)) {
                        matching.add(name);
                    }
                }
                // Matching names go ahead of the existing suggestions before kj0.Z0 and kj0.w1
                // with 8 are applied.
                suggestions = kj0.w1((Iterable) kj0.Z0(kj0.r1(matching, (Iterable) state.suggestions)), 8);
            } else {
                suggestions = state.suggestions;
            }
            totalResults = list.size();
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy$default(state, null, false, false, false, sn1.a, sn1.a, list, suggestions, false, null, null, false, 0, totalResults, null, false, false, null, null, null, null, null, false, null, false, 67059211)));
        if (!iv6.Q(effectiveQuery)) {
            viewModel.reportSearch(ContentType.RADIO, effectiveQuery, list.size());
        }
    }

    /**
     * Gathers the rank's everyoneSearch titles after iv6.m0, dropping null and empty ones; a null
     * rank or a null list yields sn1.a passed through kj0.w1 with 8.
     */
    public static List buildRankKeywords(MovieSearchRankData movieSearchRankData) {
        Object keywords = null;
        if (movieSearchRankData != null) {
            List<MovieSearchKeyword> everyoneSearch = movieSearchRankData.getEveryoneSearch();
            if (everyoneSearch != null) {
                ArrayList titles = new ArrayList<>();
                for (MovieSearchKeyword keyword : everyoneSearch) {
                    String title = keyword.getTitle();
                    String trimmed = title != null ? iv6.m0(title).toString() : null;
                    if (trimmed != null && trimmed.length() > 0) {
                        titles.add(trimmed);
                    }
                }
                keywords = titles;
            }
        }
        return kj0.w1((Iterable) (keywords == null ? sn1.a : keywords), 8);
    }

    /**
     * The flags are inverted bits: a clear bit 4 sets the first flag passed as debounce and a
     * clear bit 8 sets the one passed as recordHistory; loadNextPage passes 8 (debounce on, no
     * history) and onQueryCleared passes 4 (no debounce, history on).
     */
    public static void launchSearch$default(SearchViewModel searchViewModel, String str, int page, int flags) {
        boolean debounce = (flags & 4) == 0;
        boolean recordHistory = (flags & 8) == 0;
        // Any running job in channelSearchJob is cancelled before the MovieSearchTask replaces it,
        // so two searches never write results for the same field.
        Job job = searchViewModel.channelSearchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        searchViewModel.channelSearchJob = lx4.B(sp2.T(searchViewModel), null, null, new MovieSearchTask(searchViewModel, str, recordHistory, page, debounce, null), 3);
    }

    /**
     * Retries until copy$default of the current state, with the mask given, is installed;
     * selectResult and onQueryChanged write the pendingPlayerRestore field this concerns.
     */
    public final void clearPendingPlayerRestore() {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.uiState;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SearchUiState.copy$default((SearchUiState) value, null, false, false, false, null, null, null, null, false, null, null, false, 0, 0, null, false, false, null, null, null, null, null, false, null, false, 33554431)));
    }

    /**
     * Resets the visible search after the content type is refreshed, keeping filtered movie
     * results and their paging when a genre or year filter is active.
     */
    public final void refreshForContentType() {
        // Read before the state reset below, which keeps the filters, so this value decides what
        // is kept.
        boolean hadFilter = hasActiveFilter();
        this.query = "";
        Job job = this.channelSearchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        Job job2 = this.movieSearchJob;
        if (job2 != null) {
            job2.cancel((CancellationException) null);
        }
        MutableStateFlow stateFlow;
        Object expected;
        SearchUiState state;
        List movieResults;
        boolean filterBrowse;
        boolean hasMore;
        int currentPage;
        int totalResults;
        do {
            stateFlow = this.uiState;
            expected = stateFlow.getValue();
            state = (SearchUiState) expected;
            // Without a filter the results are replaced by sn1.a, the page goes back to 1 and the
            // total to 0; with a filter the old values stay.
            movieResults = hadFilter ? state.movieResults : sn1.a;
            filterBrowse = hadFilter && state.isFilterBrowse;
            hasMore = hadFilter ? state.hasMore : false;
            currentPage = hadFilter ? state.currentPage : 1;
            totalResults = hadFilter ? state.totalResults : 0;
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy$default(state, "", false, false, false, movieResults, sn1.a, sn1.a, sn1.a, false, null, null, hasMore, currentPage, totalResults, null, filterBrowse, false, null, null, null, null, null, false, null, false, 16649737)));
        // The category is read after the update; a null category leaves the method without
        // starting anything.
        ContentType category = ((SearchUiState) stateFlow.getValue()).selectedCategory;
        if (category != null) {
            switch (category) {
                case MOVIES:
                    // Movies restore rank keyword suggestions for an empty query, and reload the
                    // filtered list only when a filter was active.
                    updateKeywordSuggestions("");
                    if (hadFilter) {
                        loadFilteredMovies(true);
                    }
                    return;
                case LIVE_TV:
                case RADIO:
                    Job job3 = this.movieSearchJob;
                    if (job3 != null) {
                        job3.cancel((CancellationException) null);
                    }
                    // Live TV and radio start a ResultsTask for the category in movieSearchJob,
                    // after cancelling the one already there.
                    this.movieSearchJob = lx4.B(sp2.T(this), null, null, new ResultsTask(this, category, null, 4), 3);
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final boolean hasActiveFilter() {
        SearchUiState state = (SearchUiState) this.uiState.getValue();
        // A filter counts as active when either the genre or the year differs from "All"; both set
        // to "All" means no filter.
        return !tp2.g(state.selectedGenreId, "All") || !tp2.g(state.selectedYearId, "All");
    }

    public final void loadFilteredMovies(boolean reset) {
        String browseChannelId = ((SearchUiState) this.uiState.getValue()).filterChannelId;
        // Without a filter channel id in state or without an active filter there is nothing to
        // browse, so no job is started.
        if (browseChannelId == null || !hasActiveFilter()) {
            return;
        }
        // Only one filtered load runs at a time; reset is passed to the FilterSearchTask to tell a
        // first page from a further one.
        Job job = this.genreJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.genreJob = lx4.B(sp2.T(this), null, null, new FilterSearchTask(this, reset, browseChannelId, null), 3);
    }

    public final void loadNextPage() {
        SearchUiState snap = (SearchUiState) this.uiState.getValue();
        // Paging only applies to movies, and only while more pages exist and no load is in
        // progress, so repeated scroll events cannot start overlapping loads.
        if (snap.selectedCategory == ContentType.MOVIES && snap.hasMore && !snap.isLoadingMore && !snap.isLoading) {
            // Filter browsing pages through loadFilteredMovies(false) instead of a text search.
            if (snap.isFilterBrowse && hasActiveFilter()) {
                loadFilteredMovies(false);
                return;
            }
            // The executed query wins over the typed text; the state query is used only when iv6.Q
            // holds for this.query.
            String q = this.query;
            if (iv6.Q(q)) {
                q = iv6.m0(snap.query).toString();
            }
            // Queries below two characters do not page; otherwise the next page is currentPage
            // plus one, for example page 3 requests page 4.
            if (q.length() >= 2) {
                launchSearch$default(this, q, snap.currentPage + 1, 8);
            }
        }
    }

    public final void loadRankings() {
        // The previous rank load is cancelled so only the newest can write rankings.
        Job job = this.rankJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.rankJob = lx4.B(sp2.T(this), null, null, new SuspendBlock(this, null, 3), 3);
    }

    public final void selectResult(String resultId) {
        tp2.p(resultId, "resultId");
        String trim = iv6.m0(resultId).toString();
        // Ids that are empty after iv6.m0 are ignored; otherwise the id and true are written to
        // the two trailing fields that onQueryChanged reads as lastFocusedResultId and
        // pendingPlayerRestore.
        if (trim.length() == 0) {
            return;
        }
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, SearchUiState.copy$default((SearchUiState) value, null, false, false, false, null, null, null, null, false, null, null, false, 0, 0, null, false, false, null, null, null, null, null, false, trim, true, 16777215)));
    }

    public final void onQueryCleared() {
        MutableStateFlow stateFlow = this.uiState;
        String q = iv6.m0(((SearchUiState) stateFlow.getValue()).query).toString();
        // A query of two or more characters is searched again from page 1 without the debounce
        // flag.
        if (q.length() >= 2) {
            launchSearch$default(this, q, 1, 4);
            return;
        }
        // Without a usable query an active filter falls back to the filtered list from its first
        // page.
        if (hasActiveFilter()) {
            loadFilteredMovies(true);
            return;
        }
        // With neither query nor filter, any filter job is cancelled and movie results are reset
        // to sn1.a with page 1 and total 0.
        Job job = this.genreJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SearchUiState.copy$default((SearchUiState) value, null, false, false, false, sn1.a, null, null, null, false, null, null, false, 1, 0, null, false, false, null, null, null, null, null, false, null, false, 58593243))) {
        }
    }

    /**
     * Stores the typed text and then starts the per-type work: keyword suggestions and a search
     * for movies, suggestions plus a search for live TV, and two queries for radio.
     */
    public final void onQueryChanged(String newQuery) {
        tp2.p(newQuery, "newQuery");
        MutableStateFlow stateFlow = this.uiState;
        // Read before the update so the comparison sees the previous text, not the one being
        // written.
        String oldQuery = ((SearchUiState) stateFlow.getValue()).query;
        Object expected;
        SearchUiState state;
        String lastFocusedResultId;
        boolean pendingRestore;
        do {
            expected = stateFlow.getValue();
            state = (SearchUiState) expected;
            // Focus and pending restore survive only when the text is unchanged; typing any new
            // text clears both.
            boolean sameQuery = tp2.g(oldQuery, newQuery);
            lastFocusedResultId = sameQuery ? state.lastFocusedResultId : null;
            pendingRestore = sameQuery ? state.pendingPlayerRestore : false;
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy$default(state, newQuery, false, false, false, null, null, null, null, false, null, null, false, 0, 0, null, false, false, null, null, null, null, null, false, lastFocusedResultId, pendingRestore, 16777213)));
        ContentType type = ((SearchUiState) stateFlow.getValue()).selectedCategory;
        if (type != null) {
            String q = iv6.m0(newQuery).toString();
            List emptyList = sn1.a;
            switch (type) {
                case MOVIES: {
                    // Suggestions are refreshed before the search, so they follow each keystroke
                    // even when no search starts.
                    updateKeywordSuggestions(q);
                    Job job = this.channelSearchJob;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    // Queries under two characters do not search; the executed query is cleared
                    // and the list goes back to the filtered view or an empty first page.
                    if (q.length() < 2) {
                        this.query = "";
                        if (hasActiveFilter()) {
                            loadFilteredMovies(true);
                        } else {
                            Object value;
                            SearchUiState updated;
                            do {
                                value = stateFlow.getValue();
                                updated = SearchUiState.copy$default((SearchUiState) value, null, false, false, false, emptyList, null, null, null, false, null, null, false, 1, 0, null, false, false, null, null, null, null, null, false, null, false, 58593227);
                            } while (!stateFlow.compareAndSet(value, updated));
                        }
                        // Called again after the state reset so suggestions are rebuilt against
                        // the cleared results.
                        updateKeywordSuggestions(q);
                        return;
                    }
                    // A QueryTask kind 1 in channelSearchJob runs the movie search for queries of
                    // two or more characters.
                    this.channelSearchJob = lx4.B(sp2.T(this), null, null, new QueryTask(this, q, null, 1), 3);
                    return;
                }
                case LIVE_TV: {
                    // movieSearchJob carries live TV suggestion work, so it is cancelled before
                    // either branch puts a new task in it.
                    Job job2 = this.movieSearchJob;
                    if (job2 != null) {
                        job2.cancel((CancellationException) null);
                    }
                    // Short queries start QueryTask kind 3 instead of reading the suggestion
                    // cache.
                    if (q.length() < 2) {
                        Job job3 = this.movieSearchJob;
                        if (job3 != null) {
                            job3.cancel((CancellationException) null);
                        }
                        this.movieSearchJob = lx4.B(sp2.T(this), null, null, new QueryTask(this, q, null, 3), 3);
                    } else {
                        // Cached suggestions are shown at once through kj0.w1 with 8; a fetch
                        // still runs when nothing is cached or the entry is not fresh, and it gets
                        // the cached list.
                        ContentCacheRepository repository = this.searchRepository;
                        TtlCache cache = repository.getSuggestionCache();
                        List cached = (List) cache.get(ContentCacheRepository.suggestionKey(q));
                        if (cached != null) {
                            Object value;
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SearchUiState.copy$default((SearchUiState) value, null, false, false, false, null, null, null, kj0.w1((Iterable) cached, 8), false, null, null, false, 0, 0, null, false, false, null, null, null, null, null, false, null, false, 67108607))) {
                            }
                        }
                        // Fetch only when nothing is cached or the cached entry is stale
                        if (cached == null || !cache.isFresh(ContentCacheRepository.suggestionKey(q))) {
                            this.movieSearchJob = lx4.B(sp2.T(this), null, null, new SuggestionTask(this, q, cached, null, 17), 3);
                        }
                    }
                    // The result search runs separately in channelSearchJob, so a suggestion fetch
                    // and a result search can both be live.
                    Job job4 = this.channelSearchJob;
                    if (job4 != null) {
                        job4.cancel((CancellationException) null);
                    }
                    // When iv6.Q does not hold for the text, QueryTask kind 0 searches channels;
                    // otherwise the channel results are set to sn1.a directly.
                    if (!iv6.Q(q)) {
                        this.channelSearchJob = lx4.B(sp2.T(this), null, null, new QueryTask(this, q, null, 0), 3);
                        return;
                    }
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SearchUiState.copy$default((SearchUiState) value, null, false, false, false, null, emptyList, null, null, false, null, null, false, 0, 0, null, false, false, null, null, null, null, null, false, null, false, 66994091))) {
                    }
                    return;
                }
                case RADIO: {
                    // Radio always starts QueryTask kind 4 in movieSearchJob, whatever the length
                    // of the text.
                    Job job5 = this.movieSearchJob;
                    if (job5 != null) {
                        job5.cancel((CancellationException) null);
                    }
                    this.movieSearchJob = lx4.B(sp2.T(this), null, null, new QueryTask(this, q, null, 4), 3);
                    Job job6 = this.channelSearchJob;
                    if (job6 != null) {
                        job6.cancel((CancellationException) null);
                    }
                    // QueryTask kind 2 searches radio unless iv6.Q holds, in which case the radio
                    // results are set to sn1.a.
                    if (!iv6.Q(q)) {
                        this.channelSearchJob = lx4.B(sp2.T(this), null, null, new QueryTask(this, q, null, 2), 3);
                        return;
                    }
                    Object value;
                    SearchUiState updated;
                    do {
                        value = stateFlow.getValue();
                        updated = SearchUiState.copy$default((SearchUiState) value, null, false, false, false, null, null, emptyList, null, false, null, null, false, 0, 0, null, false, false, null, null, null, null, null, false, null, false, 66994027);
                    } while (!stateFlow.compareAndSet(value, updated));
                    return;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Starts a prefetch for a chosen item by its type string; unknown types do nothing.
     */
    public final void onContentSelected(String contentId, String contentType) {
        tp2.p(contentId, "contentId");
        tp2.p(contentType, "contentType");
        // Each hash case is confirmed with equals, so a string that only shares a hash code
        // returns without prefetching.
        switch (contentType.hashCode()) {
            case -905838985:
                if (!contentType.equals("series")) {
                    return;
                }
                this.playbackPrefetchService.prefetchSubject(contentId);
                return;
            case 104087344:
                if (!contentType.equals("movie")) {
                    return;
                }
                this.playbackPrefetchService.prefetchSubject(contentId);
                return;
            case 108270587:
                if (!contentType.equals("radio")) {
                    return;
                }
                this.playbackPrefetchService.prefetchRadio(contentId);
                return;
            case 738950403:
                if (contentType.equals("channel")) {
                    // Channel ids go through pv6.B; a null result means no prefetch, so ids it
                    // cannot read are ignored.
                    Number intOrNull = pv6.B(contentId);
                    if (intOrNull != null) {
                        this.playbackPrefetchService.prefetchChannel(intOrNull.intValue());
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Needs a selected category and text for which iv6.Q does not hold; the SuggestionTask is not
     * stored in a field, so no cancel call here reaches it.
     */
    public final void loadSuggestions(String query) {
        ContentType contentType = ((SearchUiState) this.uiState.getValue()).selectedCategory;
        if (contentType != null) {
            String trimmed = iv6.m0(query).toString();
            if (!iv6.Q(trimmed)) {
                lx4.B(sp2.T(this), null, null, new SuggestionTask(this, contentType, trimmed, null, 18), 3);
            }
        }
    }

    /**
     * Cancels all four job fields and clears the executed query before rebuilding state, so no old
     * task writes into the new tab.
     */
    public final void selectContentType(ContentType contentType) {
        Job job = this.channelSearchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        Job job2 = this.movieSearchJob;
        if (job2 != null) {
            job2.cancel((CancellationException) null);
        }
        Job job3 = this.rankJob;
        if (job3 != null) {
            job3.cancel((CancellationException) null);
        }
        Job job4 = this.genreJob;
        if (job4 != null) {
            job4.cancel((CancellationException) null);
        }
        this.query = "";
        // ContentTypeTask kind 0 is not kept in a field, so later cancels do not stop it.
        if (contentType != null) {
            lx4.B(sp2.T(this), null, null, new ContentTypeTask(this, null, 0), 3);
        }
        MutableStateFlow stateFlow = this.uiState;
        // Snapshots taken before the loop: the rank is kept only for movies, and the existing
        // state is captured only when movies are selected, so other tabs start with no filter
        // options.
        MovieSearchRankData existingRank = ((SearchUiState) stateFlow.getValue()).movieRank;
        SearchUiState existing = contentType == ContentType.MOVIES ? (SearchUiState) stateFlow.getValue() : null;
        Object expected;
        SearchUiState next;
        do {
            expected = stateFlow.getValue();
            SearchUiState current = (SearchUiState) expected;
            // A null type builds a fresh state that keeps only the movie rank.
            if (contentType == null) {
                next = new SearchUiState(null, null, false, current.movieRank, null, null, null, 67107838);
            } else {
                ContentType movies = ContentType.MOVIES;
                MovieSearchRankData rank = contentType == movies ? existingRank : null;
                // Rank loading is flagged only when movies are chosen and no rank is loaded yet.
                boolean loadingRank = contentType == movies && existingRank == null;
                List genreOptions = existing != null ? existing.genreOptions : null;
                List emptyList = sn1.a;
                if (genreOptions == null) {
                    genreOptions = emptyList;
                }
                List yearOptions = existing != null ? existing.yearOptions : null;
                if (yearOptions == null) {
                    yearOptions = emptyList;
                }
                // For movies the genre and year options and the filter channel id carry over, and
                // suggestions start from the rank keywords.
                String filterChannelId = existing != null ? existing.filterChannelId : null;
                List suggestions = emptyList;
                if (contentType == movies) {
                    suggestions = buildRankKeywords(existingRank);
                }
                next = new SearchUiState(contentType, suggestions, loadingRank, rank, genreOptions, yearOptions, filterChannelId, 58980606);
            }
        } while (!stateFlow.compareAndSet(expected, next));
        // Rankings load only when missing; otherwise keyword suggestions are rebuilt for an empty
        // query from the kept rank.
        if (contentType == ContentType.MOVIES) {
            if (existingRank == null) {
                loadRankings();
            } else {
                updateKeywordSuggestions("");
            }
            // Genre data is reloaded through ContentTypeTask kind 1 when options are empty or no
            // filter channel id is known.
            if (((Collection) ((SearchUiState) stateFlow.getValue()).genreOptions).isEmpty() || ((SearchUiState) stateFlow.getValue()).filterChannelId == null) {
                Job job5 = this.genreJob;
                if (job5 != null) {
                    job5.cancel((CancellationException) null);
                }
                this.genreJob = lx4.B(sp2.T(this), null, null, new ContentTypeTask(this, null, 1), 3);
            }
        } else if (contentType == ContentType.LIVE_TV || contentType == ContentType.RADIO) {
            // Live TV and radio start a ResultsTask for the new type in movieSearchJob.
            Job job6 = this.movieSearchJob;
            if (job6 != null) {
                job6.cancel((CancellationException) null);
            }
            this.movieSearchJob = lx4.B(sp2.T(this), null, null, new ResultsTask(this, contentType, null, 4), 3);
        }
    }

    /**
     * Runs the search for a clicked suggestion, or for the current text when keyword is null;
     * nothing happens without a category or when iv6.Q holds for the text.
     */
    public final void onSuggestionClicked(String keyword) {
        MutableStateFlow stateFlow = this.uiState;
        ContentType type = ((SearchUiState) stateFlow.getValue()).selectedCategory;
        if (type == null) {
            return;
        }
        String trimmed = iv6.m0(keyword == null ? ((SearchUiState) stateFlow.getValue()).query : keyword).toString();
        if (iv6.Q(trimmed)) {
            return;
        }
        Object expected;
        SearchUiState state;
        // Writes the text as the query; suggestions are then loaded for it before the search
        // starts.
        do {
            expected = stateFlow.getValue();
            state = (SearchUiState) expected;
        } while (!stateFlow.compareAndSet(expected, SearchUiState.copy$default(state, trimmed, false, false, false, null, null, null, null, false, null, null, false, 0, 0, null, false, false, null, null, null, null, null, false, null, false, 16777213)));
        loadSuggestions(trimmed);
        // Movies go through launchSearch$default without the debounce flag; live TV and radio
        // start FilterSearchTask kinds 1 and 2 in channelSearchJob.
        switch (type) {
            case MOVIES:
                launchSearch$default(this, trimmed, 1, 4);
                return;
            case LIVE_TV:
                Job job = this.channelSearchJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                this.channelSearchJob = lx4.B(sp2.T(this), null, null, new FilterSearchTask(true, this, trimmed, null, 1), 3);
                return;
            case RADIO:
                Job job2 = this.channelSearchJob;
                if (job2 != null) {
                    job2.cancel((CancellationException) null);
                }
                this.channelSearchJob = lx4.B(sp2.T(this), null, null, new FilterSearchTask(true, this, trimmed, null, 2), 3);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void reportSearch(ContentType type, String query, int count) {
        // Queries shorter than two characters after iv6.m0 are not reported; for example "a" is
        // dropped and "ab" is reported.
        if (iv6.m0(query).toString().length() < 2) {
            return;
        }
        String str;
        switch (type) {
            case MOVIES:
                str = "movies";
                break;
            case LIVE_TV:
                str = "channels";
                break;
            case RADIO:
                str = "radio";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The type is mapped to "movies", "channels" or "radio"; the ReportTask is not kept in a
        // field, so switching tabs does not cancel a report.
        lx4.B(sp2.T(this), null, null, new ReportTask(this, str, query, count, null, 7), 3);
    }

    /**
     * Rebuilds suggestions for the movie tab from rank keywords and current movie titles.
     */
    public final void updateKeywordSuggestions(String query) {
        MutableStateFlow stateFlow = this.uiState;
        MovieSearchRankData rank = ((SearchUiState) stateFlow.getValue()).movieRank;
        List<MovieSearchKeyword> everyoneSearch;
        Object knownRankKeywords;
        // A missing rank or keyword list gives sn1.a, so matching below sees no keywords instead
        // of failing on null.
        if (rank != null && (everyoneSearch = rank.getEveryoneSearch()) != null) {
            ArrayList keywords = new ArrayList<>();
            knownRankKeywords = keywords;
            for (MovieSearchKeyword keyword : everyoneSearch) {
                String title = keyword.getTitle();
                String trimmed = title != null ? iv6.m0(title).toString() : null;
                if (trimmed != null && trimmed.length() > 0) {
                    keywords.add(trimmed);
                }
            }
        } else {
            knownRankKeywords = null;
        }
        if (knownRankKeywords == null) {
            knownRankKeywords = sn1.a;
        }
        List suggestions;
        // An empty query shows the rank keywords alone; any other query puts result titles first,
        // then rank keywords that iv6.D matches with the query.
        if (query.length() == 0) {
            suggestions = buildRankKeywords(((SearchUiState) stateFlow.getValue()).movieRank);
        } else {
            ArrayList titles = new ArrayList<>();
            for (MovieSubject subject : (Iterable<MovieSubject>) ((SearchUiState) stateFlow.getValue()).movieResults) {
                String title = subject.getTitle();
                String trimmed = title != null ? iv6.m0(title).toString() : null;
                if (trimmed != null && trimmed.length() > 0) {
                    titles.add(trimmed);
                }
            }
            ArrayList matching = new ArrayList<>();
            for (Object element : (Iterable) knownRankKeywords) {
                if (iv6.D((String) element, query, true)) {
                    matching.add(element);
                }
            }
            // The merged list passes through kj0.Z0 and kj0.w1 with 8, like the lists in the apply
            // methods.
            suggestions = kj0.w1((Iterable) kj0.Z0(kj0.r1(titles, matching)), 8);
        }
        Object value;
        // Only the suggestions are replaced; the retry loop keeps any other change made at the
        // same time.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SearchUiState.copy$default((SearchUiState) value, null, false, false, false, null, null, null, suggestions, false, null, null, false, 0, 0, null, false, false, null, null, null, null, null, false, null, false, 67108607))) {
        }
    }

    /** The name FunctionReferenceAction (kinds 11 and 13, SearchKeyboard's clearPendingPlayerRestore reference) calls. */
    public final void resetState() {
        // Only delegates, so any change to what is reset belongs in clearPendingPlayerRestore.
        clearPendingPlayerRestore();
    }
}
