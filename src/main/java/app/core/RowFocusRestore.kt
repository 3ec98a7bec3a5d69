/*
 * Restores focus to a movie row once for each new, higher trigger value. It records the trigger,
 * resolves a target index and id, and logs the row contents. It then scrolls the pager near the
 * target and requests focus on the target's FocusRequester, trying up to eight times. The
 * requester is looked up by id in composed first, then by index in jobsSnapshot. restoringFlag
 * stays true while this runs and is cleared before onFocus is called, on success or on the
 * fallback path.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import com.velranix.app.data.dto.MovieSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.max

class RowFocusRestore(
    private val sectionIndex: Int,
    private val movies: MutableState<List<MovieSubject>>,
    private val sectionNumber: Int,
    private val sectionTitle: String,
    private val composed: Map<String, FocusRequester>,
    private val dimens: DensityInfo,
    private val jobsSnapshot: Map<Int, FocusRequester>,
    private val onFinished: MutableState<() -> Unit>,
    private val indexState: MutableIntState,
    private val idState: MutableState<*>,
    private val focusTarget: MutableState<*>,
    private val offsetScale: Float,
    private val restoringFlag: MutableState<Boolean>,
    private val focusable: ChannelPager,
    private val onFocus: (FocusRequester) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val trigger = sectionIndex
        if (trigger <= 0) {
            return
        }
        // Ignores triggers that are not above the last handled one; for example, if the last
        // trigger was 3, another 3 returns here.
        if (trigger <= indexState.intValue) {
            return
        }
        // The trigger is stored before the first suspension point, so a later invocation with the
        // same trigger returns at the check above.
        indexState.intValue = trigger
        val targetIndex = CollectionUtils.resolveIndex(idState, movies, focusTarget)
        val targetId = movies.value.getOrNull(targetIndex)?.let { CollectionUtils.formatTargetId(it) }
        val movieList = movies.value
        val moviesText = if (movieList.isEmpty()) {
            "[]"
        } else {
            val shown = movieList.take(4).mapIndexed { index, movie ->
                "$index:${movie.subjectId ?: movie.title?.take(20)}"
            }
            // For example, six movies give "[0:a, 1:b, 2:c, 3:d,+2 more] total=6".
            val more = if (movieList.size > 4) ",+${movieList.size - 4} more" else ""
            "[" + shown.joinToString() + more + "] total=" + movieList.size
        }
        MapUtils.logPairs("RowRestore", "focus restore started", mapOf(
            "sectionIndex" to sectionNumber,
            "sectionTitle" to sectionTitle,
            "focusTrigger" to trigger,
            "targetIndex" to targetIndex,
            "targetId" to targetId,
            "composedCount" to composed.size,
            "movies" to moviesText
        ))
        val dpToPx10 = dimens.dpToPx(14)
        // The offset is negative and truncated toward zero before negation; for example, 42 px
        // plus 100 * 0.55 gives -97.
        val scrollOffset = -(dpToPx10 + offsetScale * 0.55f).toInt()
        restoringFlag.value = true

        // Scroll to the target and try to focus it, up to 8 attempts.
        for (attempt in 0 until 8) {
            if (attempt > 0) {
                delay(80)
            }
            try {
                // Scrolls to the item before the target, clamped at 0, and applies the offset only
                // when the target is not the first item; scroll failures are ignored.
                focusable.scrollToItem(max(targetIndex - 1, 0), if (targetIndex != 0) scrollOffset else 0)
            } catch (e: Exception) {
            }
            delay(50)
            // An id match in composed takes priority over an index match in jobsSnapshot.
            var requester: FocusRequester? = targetId?.let { composed[it] } ?: jobsSnapshot[targetIndex]
            if (requester == null) {
                requester = try {
                    // Waits briefly for the lookup to yield a requester; if none arrives in time or
                    // this throws, the attempt is skipped.
                    withTimeoutOrNull(50) {
                        snapshotFlow { targetId?.let { composed[it] } ?: jobsSnapshot[targetIndex] }
                            .first { it != null }
                    }
                } catch (e: Exception) {
                    null
                }
            }
            if (requester == null) {
                continue
            }
            try {
                requester.requestFocus()
                // If requestFocus throws, the loop moves on to the next attempt.
                delay(16)
            } catch (e: Exception) {
                continue
            }
            try {
                // Cleared before onFocus runs, so the callback sees that restoration is over.
                restoringFlag.value = false
                onFocus(requester)
                MapUtils.logPairs("RowRestore", "SUCCESS requestFocus", mapOf(
                    "sectionIndex" to sectionNumber,
                    "targetIndex" to targetIndex,
                    "targetId" to targetId,
                    "attempt" to attempt + 1
                ))
                onFinished.value.invoke()
                return
            } catch (e: Exception) {
            }
        }

        // All attempts failed: focus the first known requester instead.
        restoringFlag.value = false
        try {
            // Prefers composed requesters; if both maps are empty, only onFinished runs.
            val fallback = composed.values.firstOrNull() ?: jobsSnapshot.values.firstOrNull()
            if (fallback != null) {
                fallback.requestFocus()
                onFocus(fallback)
            }
            onFinished.value.invoke()
        } catch (e: Exception) {
            // onFinished still runs when the fallback focus request throws.
            onFinished.value.invoke()
        }
    }
}
