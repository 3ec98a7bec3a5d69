/*
 * Holds the data behind a movies screen in final fields: a possibly null featured movie, banner
 * and section lists, a cache flag, catalogue tabs and an optional selected tab id. The constructor
 * passes the three lists to checkNotNull before storing anything. equals, hashCode and toString
 * each cover all six fields in declaration order, so instances with equal contents compare equal
 * and hash alike.
 */
package app.core;

import com.velranix.app.data.dto.MovieSubject;

import java.util.List;

public final class MoviesData {
    /**
     * May be null; equals, hashCode and toString each handle that case.
     */
    public final MovieSubject featuredMovie;
    public final List bannerMovies;
    public final List sections;
    public final boolean fromCache;
    public final List catalogueTabs;
    public final String selectedTabId;

    public MoviesData(MovieSubject featuredMovie, List bannerMovies, List sections, boolean fromCache, List catalogueTabs, String selectedTabId) {
        RuntimeChecks.checkNotNull(bannerMovies, "bannerMovies");
        RuntimeChecks.checkNotNull(sections, "sections");
        RuntimeChecks.checkNotNull(catalogueTabs, "catalogueTabs");
        this.featuredMovie = featuredMovie;
        this.bannerMovies = bannerMovies;
        this.sections = sections;
        this.fromCache = fromCache;
        this.catalogueTabs = catalogueTabs;
        this.selectedTabId = selectedTabId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviesData)) {
            return false;
        }
        MoviesData other = (MoviesData) obj;
        // areEqual is used for the nullable fields and the lists, while fromCache is compared with
        // !=.
        if (!RuntimeChecks.areEqual(featuredMovie, other.featuredMovie)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(bannerMovies, other.bannerMovies)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(sections, other.sections)) {
            return false;
        }
        if (fromCache != other.fromCache) {
            return false;
        }
        if (!RuntimeChecks.areEqual(catalogueTabs, other.catalogueTabs)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(selectedTabId, other.selectedTabId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MovieSubject featuredMovie = this.featuredMovie;
        // The nested combines start from the featured movie's hash (0 when null) times 31. They
        // then fold in banners, sections, the cache flag and tabs, each call passing 31. The
        // selected tab id's hash (0 when null) is added last with no further multiplication.
        int result = UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineBoolean(UtilityHelpers.hashCombineList(UtilityHelpers.hashCombineList((featuredMovie == null ? 0 : featuredMovie.hashCode()) * 31, 31, bannerMovies), 31, sections), 31, fromCache), 31, catalogueTabs);
        String selectedTabId = this.selectedTabId;
        return result + (selectedTabId != null ? selectedTabId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MoviesData(featuredMovie=" + featuredMovie + ", bannerMovies=" + bannerMovies + ", sections=" + sections + ", fromCache=" + fromCache
                + ", catalogueTabs=" + catalogueTabs + ", selectedTabId=" + selectedTabId + ")";
    }
}
