// A titled row of the movies screen (one catalogue block): its title, deep link and subjects.
package app.core

import com.velranix.app.data.dto.MovieSubject

data class MovieSection(
    @JvmField val title: String,
    @JvmField val deepLink: String?,
    @JvmField val items: List<MovieSubject>,
) {
    /** The deep link, under the name the row's "More" action reads. */
    @JvmField val path: String? = deepLink

    /** The subjects, under the name the focus restore and the logs read. */
    @JvmField val movies: List<MovieSubject> = items
}
