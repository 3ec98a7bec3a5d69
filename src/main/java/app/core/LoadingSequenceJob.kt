/*
 * Runs as a suspend lambda on a coroutine scope that it ignores; invoke just delegates to run.
 * Steps are separated by withFrameNanos frame waits, so each focus retry sees the state written by
 * the step before it.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

/**
 * Шесть покадровых попыток восстановить фокус, затем вызов callback,
 * переход к результатам поиска и снятие флага загрузки.
 */
class LoadingSequenceJob(
    private val callback: (String) -> Unit,
    private val tag: String,
    private val startAnchor: FocusAnchor,
    private val endAnchor: FocusAnchor,
    private val resultState: MutableState<SearchMode>,
    private val loadingState: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form SuggestionClickAction launches: the same values and the coroutine's completion. */
    constructor(
        callback: (String) -> Unit,
        tag: String,
        startAnchor: FocusAnchor,
        endAnchor: FocusAnchor,
        resultState: MutableState<SearchMode>,
        loadingState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(callback, tag, startAnchor, endAnchor, resultState, loadingState)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The first attempt runs at once and the other five each wait one frame: six attempts
        // across five frames.
        repeat(6) { cycleIndex ->
            if (cycleIndex > 0) withFrameNanos { }
            tryFocusOrFallback(startAnchor, endAnchor)
        }
        // After the callback, one more attempt follows each state change: the switch to RESULTS, a
        // 32 ms delay, and clearing the loading flag.
        callback(tag)
        withFrameNanos { }
        tryFocusOrFallback(startAnchor, endAnchor)
        resultState.value = SearchMode.RESULTS
        withFrameNanos { }
        tryFocusOrFallback(startAnchor, endAnchor)
        delay(32L)
        tryFocusOrFallback(startAnchor, endAnchor)
        // The flag is cleared only after every earlier step; if the coroutine is cancelled at a
        // suspension point before this, loadingState stays true.
        loadingState.value = false
        withFrameNanos { }
        tryFocusOrFallback(startAnchor, endAnchor)
    }
}
