/*
 * Runs a flag-driven repeat loop and fills per-entry subtitle caches. The loop reads shared
 * Compose state flags on every pass, dispatches action pairs through RepeatActions with short
 * delays, and clears running when it ends. Both fetch methods walk entries in order, load
 * subtitles from the owner's repository, match them against the preferred subtitle, and store URL
 * and label in the owner's subtitleCache.
 */
package app.core

import com.velranix.app.data.dto.MovieSubtitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as StateHolder

class SubtitleFetcher {

    // kind 0: repeats the paired action while running, with a fast path (40 ms) and a
    // delayed stop (250 ms) depending on the flags; stops when a stop is requested.
    suspend fun repeatWhileActive(
        fastAction: ActionHandle,
        running: StateHolder<Boolean>,
        stopRequested: StateHolder<Boolean>,
        skipLeading: StateHolder<Boolean>,
        firstAction: ActionHandle,
        secondAction: ActionHandle,
        blocked: StateHolder<Boolean>,
        enabled: StateHolder<Boolean>,
        fastMode: StateHolder<Boolean>,
    ) {
        // Every pass rereads running, so a writer that clears it elsewhere ends the loop at the
        // next check; stop requests are only seen here and after the 40 ms wait.
        while (running.value) {
            if (stopRequested.value) {
                running.value = false
                return
            }
            if (!skipLeading.value) {
                RepeatActions.dispatchPair(firstAction, secondAction)
            }
            // Example: with blocked false, enabled true and fastMode true, one pass dispatches the
            // pair (unless skipLeading), the fast action, waits 40 ms, dispatches the pair again,
            // then waits 48 ms.
            if (!blocked.value && enabled.value && fastMode.value) {
                RepeatActions.dispatch(fastAction)
                delay(40L)
                if (stopRequested.value) {
                    running.value = false
                    return
                }
                RepeatActions.dispatchPair(firstAction, secondAction)
            } else if (!blocked.value && enabled.value && !fastMode.value) {
                delay(250L)
                // The flags are read again after the wait; if any changed, the loop carries on to
                // the 48 ms wait instead of stopping.
                if (!blocked.value && enabled.value && !fastMode.value && running.value) {
                    running.value = false
                    RepeatActions.dispatchPair(firstAction, secondAction)
                    return
                }
            } else {
                // When blocked or disabled, each pass only dispatches the pair and waits 48 ms.
                RepeatActions.dispatchPair(firstAction, secondAction)
            }
            delay(48L)
        }
    }

    // kind 1: for each episode entry, loads its subtitles, picks the one matching the
    // preferred subtitle and stores its playback URL and label for that entry.
    suspend fun fetchForEpisodes(
        items: List<EpisodeItem>,
        owner: EpisodesViewModel,
        sourceId: String,
        preferred: MovieSubtitle,
    ) {
        for (item in items) {
            val subtitles = owner.repository.loadSubtitles(sourceId, item.episode, false)
            // Entries with no match or no playback URL are skipped and leave their cache entry
            // untouched.
            val subtitle = SubtitleMatcher.findMatch(subtitles, preferred) ?: continue
            val playbackUrl = subtitle.playbackUrl ?: continue
            // The label falls back to the preferred subtitle's label and may still be null.
            val label = SubtitleMatcher.labelOf(subtitle) ?: SubtitleMatcher.labelOf(preferred)
            owner.subtitleCache.store(item.id, playbackUrl, label)
        }
    }

    // kind 2: same lookup as kind 1 for the series entries.
    suspend fun fetchForSeries(
        items: List<SeriesEpisodeItem>,
        owner: SeriesViewModel,
        sourceId: String,
        preferred: MovieSubtitle,
    ) {
        for (item in items) {
            val subtitles = owner.repository.loadSubtitles(sourceId, item.episode, false)
            val subtitle = SubtitleMatcher.findMatch(subtitles, preferred) ?: continue
            val playbackUrl = subtitle.playbackUrl ?: continue
            val label = SubtitleMatcher.labelOf(subtitle) ?: SubtitleMatcher.labelOf(preferred)
            owner.subtitleCache.store(item.id, playbackUrl, label)
        }
    }
}
