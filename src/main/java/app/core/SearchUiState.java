/*
 * Immutable snapshot of the search screen. It holds the chosen category, query, loading flags,
 * movie, channel and radio results, suggestions, rank data, paging, errors, genre and year
 * filters, and focus-restore data. Updates go through copy$default, which builds a new state from
 * its arguments but keeps each field whose mask bit is set. The second constructor makes a
 * starting state with empty results, page 1, "All" filters and no error. equals and hashCode cover
 * every field except queryText, which always mirrors query.
 */
package app.core;

import com.velranix.app.data.dto.MovieSearchRankData;
import com.velranix.app.data.dto.MovieSubject;

import java.util.ArrayList;
import java.util.List;

public final class SearchUiState {

    /**
     * Nullable, and null in the starting state.
     */
    public final String lastFocusedResultId;

    /**
     * Starts false. copy$default keeps the current value when mask bit 33554432 is set.
     */
    public final boolean pendingPlayerRestore;

    /**
     * May be null: the starting constructor sets it to null when mask bit 1 is set, and
     * copy$default never changes it.
     */
    public final ContentType selectedCategory;

    /**
     * Starts as the empty string, and copy$default rejects a null value.
     */
    public final String query;

    /** The query as the live search layout reads it (the same text). */
    public final String queryText;

    public final boolean isLoading;

    public final boolean isLoadingMore;

    public final boolean isRefreshing;

    /**
     * Like channelResults and radioResults below, this starts as EmptyLists.INSTANCE in the
     * starting state, and copy$default rejects a null value.
     */
    public final List<MovieSubject> movieResults;

    public final List channelResults;

    public final List radioResults;

    /**
     * Non-null: the main constructor checks it on every path.
     */
    public final List suggestions;

    public final boolean isLoadingRank;

    /**
     * Nullable. The starting constructor sets it to null when mask bit 1024 is set.
     */
    public final MovieSearchRankData movieRank;

    /**
     * Nullable, and null in the starting state.
     */
    public final String rankError;

    public final boolean hasMore;

    /**
     * Starts at 1 in the starting state, while totalResults starts at 0.
     */
    public final int currentPage;

    public final int totalResults;

    /**
     * Nullable, and null in the starting state.
     */
    public final String error;

    public final boolean hasSearched;

    public final boolean isLoadingFilters;

    public final List genreOptions;

    public final List yearOptions;

    /**
     * Non-null. Its starting value is "All", as for selectedYearId.
     */
    public final String selectedGenreId;

    public final String selectedYearId;

    /**
     * Nullable. The starting constructor sets it to null when mask bit 4194304 is set.
     */
    public final String filterChannelId;

    /**
     * Starts false in the starting state.
     */
    public final boolean isFilterBrowse;

    // Each set bit of mask keeps the current state's value instead of the argument; the category is always kept.
    public static SearchUiState copy$default(SearchUiState state, String query, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, List movieResults, List channelResults, List radioResults, List suggestions, boolean isLoadingRank, MovieSearchRankData movieRank, String rankError, boolean hasMore, int currentPage, int totalResults, String error, boolean hasSearched, boolean isLoadingFilters, ArrayList genreOptions, ArrayList yearOptions, String selectedGenreId, String selectedYearId, String filterChannelId, boolean isFilterBrowse, String lastFocusedResultId, boolean pendingPlayerRestore, int mask) {
        ContentType selectedCategory = state.selectedCategory;
        // Mask bits follow argument order: 2 for query, then doubling for each later parameter
        // through 33554432 for pendingPlayerRestore. For example, mask 6 keeps query and isLoading
        // from the state and takes every other field from the arguments.
        query = (mask & 2) != 0 ? state.query : query;
        isLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
        isLoadingMore = (mask & 8) != 0 ? state.isLoadingMore : isLoadingMore;
        isRefreshing = (mask & 16) != 0 ? state.isRefreshing : isRefreshing;
        movieResults = (mask & 32) != 0 ? state.movieResults : movieResults;
        channelResults = (mask & 64) != 0 ? state.channelResults : channelResults;
        radioResults = (mask & 128) != 0 ? state.radioResults : radioResults;
        suggestions = (mask & 256) != 0 ? state.suggestions : suggestions;
        isLoadingRank = (mask & 512) != 0 ? state.isLoadingRank : isLoadingRank;
        movieRank = (mask & 1024) != 0 ? state.movieRank : movieRank;
        rankError = (mask & 2048) != 0 ? state.rankError : rankError;
        hasMore = (mask & 4096) != 0 ? state.hasMore : hasMore;
        currentPage = (mask & 8192) != 0 ? state.currentPage : currentPage;
        totalResults = (mask & 16384) != 0 ? state.totalResults : totalResults;
        error = (32768 & mask) != 0 ? state.error : error;
        hasSearched = (65536 & mask) != 0 ? state.hasSearched : hasSearched;
        isLoadingFilters = (131072 & mask) != 0 ? state.isLoadingFilters : isLoadingFilters;
        // The genre and year lists go into new locals because the parameters are typed ArrayList
        // while the kept state values are plain List.
        List genres = (262144 & mask) != 0 ? state.genreOptions : genreOptions;
        List years = (524288 & mask) != 0 ? state.yearOptions : yearOptions;
        selectedGenreId = (1048576 & mask) != 0 ? state.selectedGenreId : selectedGenreId;
        selectedYearId = (2097152 & mask) != 0 ? state.selectedYearId : selectedYearId;
        filterChannelId = (4194304 & mask) != 0 ? state.filterChannelId : filterChannelId;
        isFilterBrowse = (mask & 8388608) != 0 ? state.isFilterBrowse : isFilterBrowse;
        lastFocusedResultId = (16777216 & mask) != 0 ? state.lastFocusedResultId : lastFocusedResultId;
        pendingPlayerRestore = (mask & 33554432) != 0 ? state.pendingPlayerRestore : pendingPlayerRestore;
        // The null checks run after merging, so a null argument passes when its mask bit keeps the
        // state value. An unmasked null query, list or selected id is rejected. Nullable fields
        // such as error, movieRank and filterChannelId are not checked.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(movieResults, "movieResults");
        Intrinsics.checkNotNullParameter(channelResults, "channelResults");
        Intrinsics.checkNotNullParameter(radioResults, "radioResults");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        Intrinsics.checkNotNullParameter(genres, "genreOptions");
        Intrinsics.checkNotNullParameter(years, "yearOptions");
        Intrinsics.checkNotNullParameter(selectedGenreId, "selectedGenreId");
        Intrinsics.checkNotNullParameter(selectedYearId, "selectedYearId");
        return new SearchUiState(selectedCategory, query, isLoading, isLoadingMore, isRefreshing, movieResults, channelResults, radioResults, suggestions, isLoadingRank, movieRank, rankError, hasMore, currentPage, totalResults, error, hasSearched, isLoadingFilters, genres, years, selectedGenreId, selectedYearId, filterChannelId, isFilterBrowse, lastFocusedResultId, pendingPlayerRestore);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) other;
        // Compares every field except queryText. selectedCategory is compared with ==, and the
        // other reference fields go through Intrinsics.areEqual, which accepts nulls.
        return this.selectedCategory == searchUiState.selectedCategory && Intrinsics.areEqual(this.query, searchUiState.query) && this.isLoading == searchUiState.isLoading && this.isLoadingMore == searchUiState.isLoadingMore && this.isRefreshing == searchUiState.isRefreshing && Intrinsics.areEqual(this.movieResults, searchUiState.movieResults) && Intrinsics.areEqual(this.channelResults, searchUiState.channelResults) && Intrinsics.areEqual(this.radioResults, searchUiState.radioResults) && Intrinsics.areEqual(this.suggestions, searchUiState.suggestions) && this.isLoadingRank == searchUiState.isLoadingRank && Intrinsics.areEqual(this.movieRank, searchUiState.movieRank) && Intrinsics.areEqual(this.rankError, searchUiState.rankError) && this.hasMore == searchUiState.hasMore && this.currentPage == searchUiState.currentPage && this.totalResults == searchUiState.totalResults && Intrinsics.areEqual(this.error, searchUiState.error) && this.hasSearched == searchUiState.hasSearched && this.isLoadingFilters == searchUiState.isLoadingFilters && Intrinsics.areEqual(this.genreOptions, searchUiState.genreOptions) && Intrinsics.areEqual(this.yearOptions, searchUiState.yearOptions) && Intrinsics.areEqual(this.selectedGenreId, searchUiState.selectedGenreId) && Intrinsics.areEqual(this.selectedYearId, searchUiState.selectedYearId) && Intrinsics.areEqual(this.filterChannelId, searchUiState.filterChannelId) && this.isFilterBrowse == searchUiState.isFilterBrowse && Intrinsics.areEqual(this.lastFocusedResultId, searchUiState.lastFocusedResultId) && this.pendingPlayerRestore == searchUiState.pendingPlayerRestore;
    }

    @Override
    public final int hashCode() {
        ContentType contentType = this.selectedCategory;
        // Folds the fields in the same order equals compares them, passing 31 to each helper. A
        // null category contributes 0.
        int hash = UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineString((contentType == null ? 0 : contentType.hashCode()) * 31, 31, this.query), 31, this.isLoading), 31, this.isLoadingMore), 31, this.isRefreshing), 31, this.movieResults), 31, this.channelResults), 31, this.radioResults), 31, this.suggestions), 31, this.isLoadingRank);
        MovieSearchRankData movieSearchRankData = this.movieRank;
        // Nullable fields are added inline, with 0 for null, and the sum is multiplied by 31
        // before the next field is folded in.
        int withRank = (hash + (movieSearchRankData == null ? 0 : movieSearchRankData.hashCode())) * 31;
        String rankErrorText = this.rankError;
        int withHasMore = UtilityHelpers.hashCombineBoolean((withRank + (rankErrorText == null ? 0 : rankErrorText.hashCode())) * 31, 31, this.hasMore);
        int withPage = HashHelper.hashCombineInt(this.currentPage, withHasMore, 31);
        int withTotal = HashHelper.hashCombineInt(this.totalResults, withPage, 31);
        String errorText = this.error;
        int withFilters = UtilityHelpers.hashCombineString(UtilityHelpers.hashCombineString(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineBoolean((withTotal + (errorText == null ? 0 : errorText.hashCode())) * 31, 31, this.hasSearched), 31, this.isLoadingFilters), 31, this.genreOptions), 31, this.yearOptions), 31, this.selectedGenreId), 31, this.selectedYearId);
        String channelId = this.filterChannelId;
        int withBrowse = UtilityHelpers.hashCombineBoolean((withFilters + (channelId == null ? 0 : channelId.hashCode())) * 31, 31, this.isFilterBrowse);
        String focusedId = this.lastFocusedResultId;
        // pendingPlayerRestore is added after the final multiply, which ends the chain.
        return Boolean.hashCode(this.pendingPlayerRestore) + ((withBrowse + (focusedId != null ? focusedId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        ContentType selectedCategory = this.selectedCategory;
        String query = this.query;
        boolean isLoading = this.isLoading;
        boolean isLoadingMore = this.isLoadingMore;
        boolean isRefreshing = this.isRefreshing;
        List movieResults = this.movieResults;
        List channelResults = this.channelResults;
        List radioResults = this.radioResults;
        List suggestions = this.suggestions;
        boolean isLoadingRank = this.isLoadingRank;
        MovieSearchRankData movieRank = this.movieRank;
        String rankError = this.rankError;
        boolean hasMore = this.hasMore;
        int currentPage = this.currentPage;
        int totalResults = this.totalResults;
        String error = this.error;
        boolean hasSearched = this.hasSearched;
        boolean isLoadingFilters = this.isLoadingFilters;
        List genreOptions = this.genreOptions;
        List yearOptions = this.yearOptions;
        String selectedGenreId = this.selectedGenreId;
        String selectedYearId = this.selectedYearId;
        String filterChannelId = this.filterChannelId;
        boolean isFilterBrowse = this.isFilterBrowse;
        String lastFocusedResultId = this.lastFocusedResultId;
        boolean pendingPlayerRestore = this.pendingPlayerRestore;
        // The text lists every field in declaration order except queryText. Some helper calls
        // below write several labels and values in one step.
        StringBuilder sb = new StringBuilder("SearchUiState(selectedCategory=");
        sb.append(selectedCategory);
        sb.append(", query=");
        sb.append(query);
        sb.append(", isLoading=");
        // The helper gets isLoading, the isLoadingMore label and value, and the isRefreshing
        // label. The isRefreshing value is appended next.
        BuilderAppendHelper.appendBooleanPair(sb, isLoading, ", isLoadingMore=", isLoadingMore, ", isRefreshing=");
        sb.append(isRefreshing);
        sb.append(", movieResults=");
        sb.append(movieResults);
        sb.append(", channelResults=");
        sb.append(channelResults);
        sb.append(", radioResults=");
        sb.append(radioResults);
        sb.append(", suggestions=");
        sb.append(suggestions);
        sb.append(", isLoadingRank=");
        sb.append(isLoadingRank);
        sb.append(", movieRank=");
        sb.append(movieRank);
        sb.append(", rankError=");
        sb.append(rankError);
        sb.append(", hasMore=");
        sb.append(hasMore);
        sb.append(", currentPage=");
        sb.append(currentPage);
        sb.append(", totalResults=");
        sb.append(totalResults);
        sb.append(", error=");
        sb.append(error);
        sb.append(", hasSearched=");
        BuilderAppendHelper.appendBooleanPair(sb, hasSearched, ", isLoadingFilters=", isLoadingFilters, ", genreOptions=");
        sb.append(genreOptions);
        sb.append(", yearOptions=");
        sb.append(yearOptions);
        sb.append(", selectedGenreId=");
        // The helper gets the genre id, the year label and id, and the filterChannelId label. The
        // filterChannelId value is appended next.
        UtilityHelpers.appendAll(sb, selectedGenreId, ", selectedYearId=", selectedYearId, ", filterChannelId=");
        sb.append(filterChannelId);
        sb.append(", isFilterBrowse=");
        sb.append(isFilterBrowse);
        sb.append(", lastFocusedResultId=");
        sb.append(lastFocusedResultId);
        sb.append(", pendingPlayerRestore=");
        sb.append(pendingPlayerRestore);
        sb.append(")");
        return sb.toString();
    }

    public SearchUiState(ContentType contentType, String query, boolean isLoading, boolean isLoadingMore, boolean isRefreshing, List movieResults, List channelResults, List radioResults, List suggestions, boolean isLoadingRank, MovieSearchRankData movieRank, String rankError, boolean hasMore, int currentPage, int totalResults, String error, boolean hasSearched, boolean isLoadingFilters, List genreOptions, List yearOptions, String selectedGenreId, String selectedYearId, String filterChannelId, boolean isFilterBrowse, String lastFocusedResultId, boolean pendingPlayerRestore) {
        // Only suggestions, the option lists and the selected ids are checked here. query and the
        // result lists are not checked, though copy$default checks them before calling.
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        Intrinsics.checkNotNullParameter(genreOptions, "genreOptions");
        Intrinsics.checkNotNullParameter(yearOptions, "yearOptions");
        Intrinsics.checkNotNullParameter(selectedGenreId, "selectedGenreId");
        Intrinsics.checkNotNullParameter(selectedYearId, "selectedYearId");
        this.selectedCategory = contentType;
        this.query = query;
        // queryText always gets the same string as query, and copy$default keeps them equal
        // because it rebuilds through this constructor.
        this.queryText = query;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.isRefreshing = isRefreshing;
        this.movieResults = movieResults;
        this.channelResults = channelResults;
        this.radioResults = radioResults;
        this.suggestions = suggestions;
        this.isLoadingRank = isLoadingRank;
        this.movieRank = movieRank;
        this.rankError = rankError;
        this.hasMore = hasMore;
        this.currentPage = currentPage;
        this.totalResults = totalResults;
        this.error = error;
        this.hasSearched = hasSearched;
        this.isLoadingFilters = isLoadingFilters;
        this.genreOptions = genreOptions;
        this.yearOptions = yearOptions;
        this.selectedGenreId = selectedGenreId;
        this.selectedYearId = selectedYearId;
        this.filterChannelId = filterChannelId;
        this.isFilterBrowse = isFilterBrowse;
        this.lastFocusedResultId = lastFocusedResultId;
        this.pendingPlayerRestore = pendingPlayerRestore;
    }

    public SearchUiState(ContentType contentType, List suggestions, boolean isLoadingRank, MovieSearchRankData movieRank, List genreOptions, List yearOptions, String filterChannelId, int mask) {
        // Builds the starting state: empty query and result lists, no loading, page 1, total 0, no
        // errors, "All" for both selected ids, and nothing focused or pending. Mask bits use
        // copy$default's numbering to choose defaults: 1 nulls the category, 256 empties
        // suggestions, 512 clears isLoadingRank, 1024 nulls movieRank, 262144 and 524288 empty the
        // genre and year lists, and 4194304 nulls filterChannelId. For example, mask 1 keeps every
        // other argument and leaves the category null.
        this((mask & 1) != 0 ? null : contentType, "", false, false, false, EmptyLists.INSTANCE, EmptyLists.INSTANCE, EmptyLists.INSTANCE, (mask & 256) != 0 ? EmptyLists.INSTANCE : suggestions, (mask & 512) != 0 ? false : isLoadingRank, (mask & 1024) != 0 ? null : movieRank, null, false, 1, 0, null, false, false, (262144 & mask) != 0 ? EmptyLists.INSTANCE : genreOptions, (524288 & mask) != 0 ? EmptyLists.INSTANCE : yearOptions, "All", "All", (mask & 4194304) != 0 ? null : filterChannelId, false, null, false);
    }
}
