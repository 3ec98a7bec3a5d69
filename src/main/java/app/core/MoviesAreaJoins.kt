// Names the movies area's first-commit steps (SubjectSearchContinuation, RepoCoroutine) call, pointing at the members
// that exist under other names or forms.
package app.core

import com.google.gson.JsonObject
import com.velranix.app.data.dto.MovieTab
import com.velranix.app.data.dto.MovieSubject

/** The details screen's state (DetailViewModel's uiStateFlow). */
typealias DetailUiState = MovieDetailsUiState

/** The cache key of a movie search page, called on the repository (ContentCacheRepository.movieKey). */
fun ContentCacheRepository.movieKey(page: Int, keyword: String): String = ContentCacheRepository.movieKey(page, keyword)

/** A search answer's subjects, called on the repository (ContentCacheRepository.parseSubjects). */
fun ContentCacheRepository.parseSubjects(json: JsonObject): List<MovieSubject> = ContentCacheRepository.parseSubjects(this, json)

/** A staff page's load failed (retryFocusRequest gives up on it). */
val SubjectState.hasError: Boolean get() = errorMessage != null

/*
 * The names the first commit's movie-tabs load (LoadMovieTabsContinuation.kt's loadMovieTabs) calls, pointing at the
 * members that exist under other names or forms.
 */

/** The app's debug log with named fields, under the name loadMovieTabs calls (AppUtils.logDebug). */
fun AppUtils.Companion.logWithMap(tag: String?, message: String, extras: Map<String, Any?>) = AppUtils.logDebug(tag, message, extras)

/**
 * A signed GET of [path] with [query] as its query string; [type] names the upstream API group (MovieApiClient.requestData).
 * loadMovieTabs' named form; its three-argument calls are the bucket form (MovieApiClientForms.kt).
 */
@JvmName("requestJsonOfType")
suspend fun MovieApiClient.requestJson(type: String, method: String, path: String, query: Map<String, Any>): JsonObject =
    requestData(type, method, path, query.mapValues { it.value.toString() })

/** The catalogue tabs' cache row made from its JSON blob, under loadMovieTabs' argument name. */
fun MovieTabsCacheEntity(blob: String) = com.velranix.app.core.cache.MovieTabsCacheEntity(jsonBlob = blob)

/** MovieRepository.buildHomeData under loadMovieTabs' argument names: the page JSON, whether it came from the cache, the tabs. */
suspend fun MovieRepository.buildHomeData(rawJson: String, isCache: Boolean, tabButtons: List<MovieTab>, activeTabId: String?): MoviesData =
    buildHomeData(rawJson, isCache, tabButtons, activeTabId)
