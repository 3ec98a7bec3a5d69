// Names SuspendTask's bodies use for the app's and the libraries' types, and the calls they make with an explicit continuation, each handed on to the real one.
package app.core

import com.velranix.app.data.dto.MovieTrendingV2Data
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kind 0 is the movies view model's trending load: its view model and state under these names. */
typealias TrendingViewModel = MoviesViewModel
typealias TrendingUiState = MoviesUiState

/** kotlin.Result as the state machines hold it boxed. */
typealias Outcome = Result<Any?>

/** The raw value of a boxed Result: the value itself, or the failure marker Result uses inside. */
val Result<*>.value: Any?
    get() = exceptionOrNull()?.let { ResultKit.createFailure(it) } ?: getOrNull()

/** Result.exceptionOrNull on a raw (unboxed) result value. */
fun Result.Companion.exceptionOrNull(raw: Any?): Throwable? = ResultKit.exceptionOf(raw)

/** The trending session the next page belongs to (the movies state's trending session id). */
val MoviesUiState.selectedFilter: String
    get() = trendingSessionId

/**
 * A page of a tab's trending subjects, called with the state machine's continuation: the raw
 * Result value, or COROUTINE_SUSPENDED (the continuation then gets the boxed Result).
 */
@Suppress("UNCHECKED_CAST")
fun MovieRepository.loadTrending(tabId: String, page: Int, perPage: Int, sessionId: String?, continuation: Continuation<*>): Any? {
    val step = (suspend { loadTrending(tabId, page, perPage, sessionId) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Result<MovieTrendingV2Data>>)
    return if (step === COROUTINE_SUSPENDED) step else (step as Result<*>).value
}

/** Kind 20 focuses the movie-open-mode choice: PLAYER is the second requester of the list. */
typealias ScreenSection = MovieOpenMode

/** Kind 24's focus keys: any value the screen maps to a focus requester. */
typealias FocusKey = Any

/** Kind 23's on/off setting, as Compose's toggleable state. */
typealias ToggleState = androidx.compose.ui.state.ToggleableState

/** Whether a toggleable state is on. */
val androidx.compose.ui.state.ToggleableState.checked: Boolean
    get() = this == androidx.compose.ui.state.ToggleableState.On
