/*
 * Immutable snapshot of the movies screen. It holds loading and error status, featured and banner
 * movies, sections and tabs with the selected tab, per-item descriptions and focus memory, a
 * pending player restore, and trending paging state. Updates never change an instance: copy builds
 * a new one and takes each field from the old state or from its argument, according to a bit mask.
 * Both the constructor and copy reject null for the seven collection and session-id fields.
 * featuredMovie, selectedTabId, error and pendingPlayerRestore may be null.
 */
package app.core;

import com.velranix.app.data.dto.MovieSubject;

import java.util.List;
import java.util.Map;

public final class MoviesUiState {
    public final boolean isLoading;
    public final MovieSubject featuredMovie;
    public final List bannerMovies;
    /**
     * Declared with an element type, but the constructor and copy accept a raw List. The element
     * type is not checked when the object is built.
     */
    public final List<MovieSection> movieSections;
    public final List catalogueTabs;
    public final String selectedTabId;
    /**
     * Null when there is no error message; equals, hashCode and toString all handle the null.
     */
    public final String error;
    /**
     * The map is stored as given. It is checked for null but never copied.
     */
    public final Map heroDescriptions;
    /**
     * Null when no player state is waiting to be restored; hashCode counts it as 0 in that case.
     */
    public final RestoreState pendingPlayerRestore;
    public final Map lastFocusedSubjectIds;
    public final List trendingItems;
    /**
     * Must be non-null even before trending has loaded; the constructor throws otherwise.
     */
    public final String trendingSessionId;
    /**
     * Stored exactly as passed, with no range check.
     */
    public final int trendingPage;
    public final boolean hasMoreTrending;
    public final boolean isLoadingMoreTrending;

    public MoviesUiState(boolean isLoading, MovieSubject featuredMovie, List bannerMovies, List movieSections, List catalogueTabs, String selectedTabId, String error, Map heroDescriptions, RestoreState pendingPlayerRestore, Map lastFocusedSubjectIds, List trendingItems, String trendingSessionId, int trendingPage, boolean hasMoreTrending, boolean isLoadingMoreTrending) {
        // The seven mandatory references are checked before any field is assigned, so a failed
        // check leaves no partly built object. The other reference fields accept null.
        Checks.checkNotNullParameter(bannerMovies, "bannerMovies");
        Checks.checkNotNullParameter(movieSections, "movieSections");
        Checks.checkNotNullParameter(catalogueTabs, "catalogueTabs");
        Checks.checkNotNullParameter(heroDescriptions, "heroDescriptions");
        Checks.checkNotNullParameter(lastFocusedSubjectIds, "lastFocusedSubjectIds");
        Checks.checkNotNullParameter(trendingItems, "trendingItems");
        Checks.checkNotNullParameter(trendingSessionId, "trendingSessionId");
        this.isLoading = isLoading;
        this.featuredMovie = featuredMovie;
        this.bannerMovies = bannerMovies;
        this.movieSections = movieSections;
        this.catalogueTabs = catalogueTabs;
        this.selectedTabId = selectedTabId;
        this.error = error;
        this.heroDescriptions = heroDescriptions;
        this.pendingPlayerRestore = pendingPlayerRestore;
        this.lastFocusedSubjectIds = lastFocusedSubjectIds;
        this.trendingItems = trendingItems;
        this.trendingSessionId = trendingSessionId;
        this.trendingPage = trendingPage;
        this.hasMoreTrending = hasMoreTrending;
        this.isLoadingMoreTrending = isLoadingMoreTrending;
    }

    // each set bit in mask keeps the current value of the matching field, in declaration order
    public static MoviesUiState copy(MoviesUiState moviesUiState, boolean isLoading, MovieSubject featuredMovie, List bannerMovies, List movieSections, List catalogueTabs, String selectedTabId, String error, Map heroDescriptions, RestoreState pendingPlayerRestore, Map lastFocusedSubjectIds, List trendingItems, String trendingSessionId, int trendingPage, boolean hasMoreTrending, boolean isLoadingMoreTrending, int mask) {
        // Bit values follow field order: 1 is isLoading, 2 featuredMovie, 4 bannerMovies, and so
        // on up to 16384 for isLoadingMoreTrending, 15 bits in all. Example: to change only error,
        // pass 32767 with bit 64 cleared, which is 32703; all other arguments are then ignored.
        boolean newIsLoading = (mask & 1) != 0 ? moviesUiState.isLoading : isLoading;
        MovieSubject newFeaturedMovie = (mask & 2) != 0 ? moviesUiState.featuredMovie : featuredMovie;
        List newBannerMovies = (mask & 4) != 0 ? moviesUiState.bannerMovies : bannerMovies;
        List newMovieSections = (mask & 8) != 0 ? moviesUiState.movieSections : movieSections;
        List newCatalogueTabs = (mask & 16) != 0 ? moviesUiState.catalogueTabs : catalogueTabs;
        String newSelectedTabId = (mask & 32) != 0 ? moviesUiState.selectedTabId : selectedTabId;
        String newError = (mask & 64) != 0 ? moviesUiState.error : error;
        Map newHeroDescriptions = (mask & 128) != 0 ? moviesUiState.heroDescriptions : heroDescriptions;
        RestoreState newPendingPlayerRestore = (mask & 256) != 0 ? moviesUiState.pendingPlayerRestore : pendingPlayerRestore;
        Map newLastFocusedSubjectIds = (mask & 512) != 0 ? moviesUiState.lastFocusedSubjectIds : lastFocusedSubjectIds;
        List newTrendingItems = (mask & 1024) != 0 ? moviesUiState.trendingItems : trendingItems;
        String newTrendingSessionId = (mask & 2048) != 0 ? moviesUiState.trendingSessionId : trendingSessionId;
        int newTrendingPage = (mask & 4096) != 0 ? moviesUiState.trendingPage : trendingPage;
        boolean newHasMoreTrending = (mask & 8192) != 0 ? moviesUiState.hasMoreTrending : hasMoreTrending;
        boolean newIsLoadingMoreTrending = (mask & 16384) != 0 ? moviesUiState.isLoadingMoreTrending : isLoadingMoreTrending;
        // Throws on a null source even when mask is 0, in which case no field of the old state was
        // read above.
        moviesUiState.getClass();
        // Checks the merged values. A null argument for a mandatory field fails here only when its
        // keep bit is clear.
        Checks.checkNotNullParameter(newBannerMovies, "bannerMovies");
        Checks.checkNotNullParameter(newMovieSections, "movieSections");
        Checks.checkNotNullParameter(newCatalogueTabs, "catalogueTabs");
        Checks.checkNotNullParameter(newHeroDescriptions, "heroDescriptions");
        Checks.checkNotNullParameter(newLastFocusedSubjectIds, "lastFocusedSubjectIds");
        Checks.checkNotNullParameter(newTrendingItems, "trendingItems");
        Checks.checkNotNullParameter(newTrendingSessionId, "trendingSessionId");
        return new MoviesUiState(newIsLoading, newFeaturedMovie, newBannerMovies, newMovieSections, newCatalogueTabs, newSelectedTabId, newError, newHeroDescriptions, newPendingPlayerRestore, newLastFocusedSubjectIds, newTrendingItems, newTrendingSessionId, newTrendingPage, newHasMoreTrending, newIsLoadingMoreTrending);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoviesUiState)) {
            return false;
        }
        MoviesUiState moviesUiState = (MoviesUiState) other;
        // The booleans and trendingPage compare by value, and all other fields use
        // Checks.areEqual, so lists and maps compare by content as their own equals defines.
        return this.isLoading == moviesUiState.isLoading && Checks.areEqual(this.featuredMovie, moviesUiState.featuredMovie) && Checks.areEqual(this.bannerMovies, moviesUiState.bannerMovies) && Checks.areEqual(this.movieSections, moviesUiState.movieSections) && Checks.areEqual(this.catalogueTabs, moviesUiState.catalogueTabs) && Checks.areEqual(this.selectedTabId, moviesUiState.selectedTabId) && Checks.areEqual(this.error, moviesUiState.error) && Checks.areEqual(this.heroDescriptions, moviesUiState.heroDescriptions) && Checks.areEqual(this.pendingPlayerRestore, moviesUiState.pendingPlayerRestore) && Checks.areEqual(this.lastFocusedSubjectIds, moviesUiState.lastFocusedSubjectIds) && Checks.areEqual(this.trendingItems, moviesUiState.trendingItems) && Checks.areEqual(this.trendingSessionId, moviesUiState.trendingSessionId) && this.trendingPage == moviesUiState.trendingPage && this.hasMoreTrending == moviesUiState.hasMoreTrending && this.isLoadingMoreTrending == moviesUiState.isLoadingMoreTrending;
    }

    @Override
    public final int hashCode() {
        // Starts the multiply-by-31 chain with isLoading. Each nullable field adds 0 when null, so
        // equal states give equal hashes.
        int loadingHash = Boolean.hashCode(this.isLoading) * 31;
        MovieSubject movieSubject = this.featuredMovie;
        int listsHash = UtilityHelpers.hashObject(UtilityHelpers.hashObject(UtilityHelpers.hashObject((loadingHash + (movieSubject == null ? 0 : movieSubject.hashCode())) * 31, 31, this.bannerMovies), 31, this.movieSections), 31, this.catalogueTabs);
        String tabId = this.selectedTabId;
        int tabHash = (listsHash + (tabId == null ? 0 : tabId.hashCode())) * 31;
        String errorText = this.error;
        int heroHash = (this.heroDescriptions.hashCode() + ((tabHash + (errorText == null ? 0 : errorText.hashCode())) * 31)) * 31;
        RestoreState restoreState = this.pendingPlayerRestore;
        // Finishes the chain with the remaining fields in declaration order; isLoadingMoreTrending
        // is added last.
        return Boolean.hashCode(this.isLoadingMoreTrending) + UtilityHelpers.hashBoolean(HashHelper.hashInt(this.trendingPage, UtilityHelpers.hashString(UtilityHelpers.hashObject((this.lastFocusedSubjectIds.hashCode() + ((heroHash + (restoreState != null ? restoreState.hashCode() : 0)) * 31)) * 31, 31, this.trendingItems), 31, this.trendingSessionId), 31), 31, this.hasMoreTrending);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order under the class name.
        // BuilderAppendHelper.appendFinal adds the last value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("MoviesUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", featuredMovie=");
        sb.append(this.featuredMovie);
        sb.append(", bannerMovies=");
        sb.append(this.bannerMovies);
        sb.append(", movieSections=");
        sb.append(this.movieSections);
        sb.append(", catalogueTabs=");
        sb.append(this.catalogueTabs);
        sb.append(", selectedTabId=");
        sb.append(this.selectedTabId);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", heroDescriptions=");
        sb.append(this.heroDescriptions);
        sb.append(", pendingPlayerRestore=");
        sb.append(this.pendingPlayerRestore);
        sb.append(", lastFocusedSubjectIds=");
        sb.append(this.lastFocusedSubjectIds);
        sb.append(", trendingItems=");
        sb.append(this.trendingItems);
        sb.append(", trendingSessionId=");
        sb.append(this.trendingSessionId);
        sb.append(", trendingPage=");
        sb.append(this.trendingPage);
        sb.append(", hasMoreTrending=");
        sb.append(this.hasMoreTrending);
        sb.append(", isLoadingMoreTrending=");
        return BuilderAppendHelper.appendFinal(sb, this.isLoadingMoreTrending, ")");
    }

    /** copy under the name the trending load (SuspendTask kind 0) calls. */
    public static MoviesUiState copyWith(MoviesUiState moviesUiState, boolean isLoading, MovieSubject featuredMovie, List bannerMovies, List movieSections, List catalogueTabs, String selectedTabId, String error, Map heroDescriptions, RestoreState pendingPlayerRestore, Map lastFocusedSubjectIds, List trendingItems, String trendingSessionId, int trendingPage, boolean hasMoreTrending, boolean isLoadingMoreTrending, int mask) {
        // Passes every argument on unchanged, so the mask bits mean the same as in copy.
        return copy(moviesUiState, isLoading, featuredMovie, bannerMovies, movieSections, catalogueTabs, selectedTabId, error, heroDescriptions, pendingPlayerRestore, lastFocusedSubjectIds, trendingItems, trendingSessionId, trendingPage, hasMoreTrending, isLoadingMoreTrending, mask);
    }
}
