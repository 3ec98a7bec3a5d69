// Helpers of the movies page model that MovieRepository.buildHomeData calls: row titles and a debug log line.
package app.core

import android.util.Log
import java.util.Locale

/** A catalogue block title as a row title: trimmed, inner spaces collapsed, first letter upper-case. */
fun String.toDisplayTitle(): String =
    trim().replace(Regex("\\s+"), " ").replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

/** Logs the page model: featured title, banner count and each row as "title:count". */
fun MoviesData.logUiModel() {
    val rows = (sections as List<*>).filterIsInstance<MovieSection>().joinToString(", ") { it.title + ":" + it.items.size }
    Log.d("MovieRepository", "home: featured=${featuredMovie?.title?.take(40) ?: "?"} banners=${bannerMovies.size} rows=[$rows] tab=$selectedTabId stale=$fromCache")
}
