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

/** Kind 26 (a flow collected into a produced state, as Compose's collectAsState does): its flow, context and producer scope. */
typealias FlowHandle = kotlinx.coroutines.flow.Flow<Any?>
typealias ContextHandle = kotlin.coroutines.CoroutineContext
typealias SendScope = androidx.compose.runtime.ProduceStateScope<Any?>

/** Flow.collect with the state machine's continuation (the result, or COROUTINE_SUSPENDED). */
fun kotlinx.coroutines.flow.Flow<Any?>.collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    FlowKit.collect(this, collector, continuation)

/** Writes each collected value into the produced state (kind 2 of this collector). */
class ChannelCollector(private val scope: SendScope, @Suppress("unused") private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}

/** The flow collected into the produced state inside withContext (kind 1 of this task); a two-argument suspend body (scope, continuation). */
class ForwardTask(
    private val flow: FlowHandle,
    private val scope: SendScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(outer: Any?, continuation: Any?): Any? =
        FlowKit.collect(flow, ChannelCollector(scope, 2), continuation as Continuation<*>)
}

/** Kind 14 runs a block and completes a deferred with its outcome. */
typealias CompletableResult = kotlinx.coroutines.CompletableDeferred<Any?>

/** A failed outcome a deferred is completed with (its exception; handled is not used). */
class CompletedFailure(@JvmField val cause: Throwable, @Suppress("unused") private val handled: Boolean)

/** Completes the deferred with a value, or exceptionally with a CompletedFailure's exception. */
fun kotlinx.coroutines.CompletableDeferred<Any?>.completeWith(state: Any?): Boolean =
    if (state is CompletedFailure) completeExceptionally(state.cause) else complete(state)
