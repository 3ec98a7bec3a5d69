// MoviesData (a Java class) made with the argument names MovieRepository calls it with.
package app.core.named

import app.core.MovieSection
import app.core.MoviesData
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.MovieTab

fun MoviesData(
    featured: MovieSubject?,
    bannerItems: List<MovieSubject>,
    albums: List<MovieSection>,
    fromStale: Boolean,
    tabs: List<MovieTab>,
    activeTabId: String?
): MoviesData = MoviesData(featured, bannerItems, albums, fromStale, tabs, activeTabId)
