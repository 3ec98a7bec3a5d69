// Names the movies area's first-commit steps (SubjectSearchContinuation, RepoCoroutine) call, pointing at the members
// that exist under other names or forms.
package app.core

import com.google.gson.JsonObject
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.flow.StateFlow

/** The details screen's state (DetailViewModel's uiStateFlow). */
typealias DetailUiState = MovieDetailsUiState

/** The details state as recordContinueWatching reads it. */
val DetailViewModel.uiState: StateFlow<MovieDetailsUiState> get() = uiStateFlow

/** The cache key of a movie search page, called on the repository (ContentCacheRepository.movieKey). */
fun ContentCacheRepository.movieKey(page: Int, keyword: String): String = ContentCacheRepository.movieKey(page, keyword)

/** A search answer's subjects, called on the repository (ContentCacheRepository.parseSubjects). */
fun ContentCacheRepository.parseSubjects(json: JsonObject): List<MovieSubject> = ContentCacheRepository.parseSubjects(this, json)

/** A staff page's load failed (retryFocusRequest gives up on it). */
val SubjectState.hasError: Boolean get() = errorMessage != null
