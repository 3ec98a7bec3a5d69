/*
 * A single suspend action class whose kind selects the work. Kind 2 loads a page of radio
 * stations, kind 3 resolves and plays a radio stream, kind 4 loads links for one StreamFree
 * category, and any kind above 4 runs a once-a-second countdown while an event awaits its start.
 * Each branch casts value and item to the types its kind needs, so a constructor call with
 * mismatched arguments fails with ClassCastException. Kinds 2 to 4 report progress and errors by
 * updating the owner's ui state flow through copyOf. Kind 3 ignores results once the play token
 * has changed.
 */
package app.core

import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.SourceDto
// The player's state and its StreamFree categories under the names kind 4 calls them by (app.core's own
// PlayerUiState and StreamSource are other classes); see StreamfreeStepsJoins.kt and TvPlayerUiState.copyOf.
import app.core.CategoryItem as StreamSource
import app.core.TvPlayerUiState as PlayerUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StreamActionCoroutine(
    val activeCatIndex: Int,
    val value: Any?,
    val item: Any?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    /**
     * Builds the countdown action: kind 5 falls through to the else branch, and s becomes the
     * fallback status message.
     */
    constructor(jh: PlayerViewModel, s: String) : this(0, jh, s, 5)

    /**
     * Moves index into activeCatIndex, which kind 2 passes to fetchStations, kind 3 compares with
     * the play token, and kind 4 uses as a category position.
     */
    constructor(owner: BaseViewModel, item: Any?, index: Int, kind: Int) : this(index, owner, item, kind)

    override suspend fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 and 1 (a scroll animation, a chip row) are in StreamActionCoroutineOutOfBuild.kt.
            0, 1 -> throw IllegalStateException("StreamActionCoroutine: kind $kind is left out of the build")
            2 -> {
                val w = value as RadioViewModel
                val e = w.uiState
                // Updates the state before fetching, so observers see the change while
                // fetchStations is suspended.
                e.update {
                    RadioUiState.copyOf(it, false, true, null, null, false, 0, null, null, null, null, 8189)
                }
                // item is the string passed to fetchStations along with activeCatIndex. The same
                // value is stored back into the state on success.
                val result = w.repository.fetchStations(item as String, activeCatIndex)
                val c = activeCatIndex
                // Success is tested as the absence of an exception, after which the result is cast
                // to StationPage.
                if (result.exceptionOrNull() == null) {
                    val page = result.getOrNull() as StationPage
                    // With current stations [A, B] and a page of [B, C] sharing source URLs, the
                    // list becomes [A, B, C], keeping the first occurrence of each.
                    e.update { current ->
                        // Appends the new page and drops stations whose source URL is already listed.
                        val list = (current.stations + page.stations).distinctBy { it.source_url }
                        RadioUiState.copyOf(current, false, false, list, null, page.hasMore, c, null, null, null, null, 8137)
                    }
                } else {
                    // On failure no stations are added, and the state is updated with the same
                    // arguments as the first update except that its second argument is false.
                    e.update {
                        RadioUiState.copyOf(it, false, false, null, null, false, 0, null, null, null, null, 8189)
                    }
                }
            }
            3 -> {
                val c = activeCatIndex
                val dto = item as RadioDto
                val w = value as RadioViewModel
                val e = w.uiState
                try {
                    // Resolves the stream on the IO dispatcher. A thrown exception goes to the
                    // catch block below, while a failed Result is handled after it.
                    val result = withContext(Dispatchers.IO, ResolveStreamTask(w, dto, 0))
                    // Read only after the resolve returns, because the token can change while this
                    // coroutine is suspended.
                    val k = w.playToken
                    // A newer play request has replaced this one.
                    if (c != k) {
                        return
                    }
                    if (result.isSuccess) {
                        val source = result.getOrNull() as SourceDto
                        if (c == k) {
                            var url = source.url
                            // Falls back to streamUrl when url is blank, and to an empty string
                            // when that is null. An empty string then takes the unavailable-stream
                            // path.
                            if (url.isBlank()) {
                                url = source.streamUrl ?: ""
                            }
                            val streamUrl = url.replace("\\/", "/")
                            if (!streamUrl.isBlank()) {
                                w.player.play(dto, streamUrl, c)
                            } else {
                                e.update {
                                    RadioUiState.copyOf(
                                        it, false, false, null, null, false, 0, null, null, null,
                                        "Unable to play " + dto.name + ": stream unavailable", 4095,
                                    )
                                }
                            }
                        }
                    }
                    // The token is read again here, so the failure message is shown only while
                    // this request is still the current one.
                    if (result.exceptionOrNull() != null && c == w.playToken) {
                        e.update {
                            RadioUiState.copyOf(
                                it, false, false, null, null, false, 0, null, null, null,
                                "Unable to play " + dto.name + ". Check your connection.", 4095,
                            )
                        }
                    }
                } catch (ex: Exception) {
                    // Exceptions thrown while resolving or playing produce the same message, again
                    // only for the current token.
                    if (c == w.playToken) {
                        e.update {
                            RadioUiState.copyOf(
                                it, false, false, null, null, false, 0, null, null, null,
                                "Unable to play " + dto.name + ". Check your connection.", 4095,
                            )
                        }
                    }
                }
            }
            4 -> {
                val c = activeCatIndex
                val w = value as PlayerViewModel
                val p = w.uiState
                // Only the category at index c gets true as its second copyOf argument; every
                // other category is kept unchanged.
                p.update { sg ->
                    val list = sg.streamfreeCategories.mapIndexed { i, yc ->
                        if (i == c) StreamSource.copyOf(yc, null, true, 7) else yc
                    }
                    PlayerUiState.copyOf(
                        sg, false, null, null, null, 0, false, false, null, 0, null, null, 0, false, null,
                        false, null, null, null, null, list, 0, null, null, null, null, null, false, 133693439,
                    )
                }
                // item is the category whose id is loaded. c keeps its position for both
                // applyLinks and the failure update.
                val result = w.streamRepository.loadLinks((item as StreamSource).id)
                result.onSuccess { links ->
                    w.applyLinks(c, links)
                }
                // On failure the same category is copied with that argument set to false,
                // reversing the flag set before the load.
                if (result.exceptionOrNull() != null) {
                    p.update { sg ->
                        val list = sg.streamfreeCategories.mapIndexed { i, yc ->
                            if (i == c) StreamSource.copyOf(yc, null, false, 7) else yc
                        }
                        PlayerUiState.copyOf(
                            sg, false, null, null, null, 0, false, false, null, 0, null, null, 0, false, null,
                            false, null, null, null, null, list, 0, null, null, null, null, null, false, 133693439,
                        )
                    }
                }
            }
            else -> {
                val w = value as PlayerViewModel
                // Counts passes through the loop for the periodic refresh below.
                var ticks = 0
                // Waits one second before the first check, and then one second after each pass.
                delay(1000L)
                while (true) {
                    ticks++
                    val state = w.uiState.value
                    val awaitingStart = state.awaitingStart
                    val startTime = state.startTime
                    // This is the loop's normal exit: it ends once the state is no longer awaiting
                    // its start.
                    if (!awaitingStart) {
                        return
                    }
                    // Prefers the state's own status message, and otherwise uses the string passed
                    // as item.
                    var message = state.statusMessage ?: (item as String)
                    // Once the start time has been reached, the feed-waiting text replaces any
                    // message. Before that, a blank message is replaced with the not-started text.
                    if (EventClock.reached(startTime, EventClock.now())) {
                        message = "Waiting for stream feed…"
                    } else if (message.isBlank()) {
                        message = "Event has not started yet."
                    }
                    w.showCountdown(message, startTime)
                    // Refreshes the event every 15 ticks.
                    if (ticks % 15 == 0) {
                        // Since each pass takes about one second, the refresh runs at ticks 15,
                        // 30, 45 and so on, roughly every fifteen seconds.
                        PlayerViewModel.refreshEvent(w)
                    }
                    delay(1000L)
                }
            }
        }
    }
}
