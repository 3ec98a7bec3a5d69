/*
 * Runs one search step chosen by mode, for a SearchViewModel whose state and jobs it reads and
 * replaces. Modes 0 and 2 wait, then cancel the view model's stored channel search job and launch
 * a new searchContent call in its scope, so only the newest launched call stays active; mode 1
 * waits and calls search directly. Mode 3 and every other mode turn the current list and stored
 * history into up to eight suggestions.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.data.dto.displayTitle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Search steps run for [SearchViewModel]; [mode] selects the step.
 * Modes 0 to 2 wait 350 ms before searching. Modes 3 and 4 rebuild the suggestion
 * list for live TV and radio.
 */

class DebouncedSearchFilter(
    private val viewModel: SearchViewModel,
    private val query: String,
    private val mode: Int,
) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                delay(350L)
                // The cancel happens only after the delay, so a previously launched search keeps
                // running during the wait.
                viewModel.channelSearchJob?.cancel()
                viewModel.channelSearchJob = viewModel.viewModelScope.launch {
                    viewModel.searchContent(query, false, 1)
                }
            }
            1 -> {
                delay(350L)
                viewModel.search(query, 1)
            }
            2 -> {
                delay(350L)
                viewModel.channelSearchJob?.cancel()
                viewModel.channelSearchJob = viewModel.viewModelScope.launch {
                    viewModel.searchContent(query, false, 2)
                }
            }
            3 -> {
                val state = viewModel.uiState
                // first() reads one history snapshot instead of collecting later updates.
                val history = viewModel.searchHistory.observe(ContentType.LIVE_TV).first()
                // Suggestions are written only while live TV is still the selected content type.
                if (state.value.contentType == ContentType.LIVE_TV) {
                    val titles = state.value.channels
                        .map { it.displayTitle().trim() }
                        .filter { it.isNotEmpty() }
                    // Matching titles come before history, so with ten matching titles the eight
                    // kept are all titles; duplicates are dropped before the cut.
                    val suggestions = if (query.isEmpty()) {
                        history.take(8)
                    } else {
                        (titles + history)
                            .filter { it.contains(query, ignoreCase = true) }
                            .distinct()
                            .take(8)
                    }
                    state.update { it.copy(suggestions = suggestions) }
                }
            }
            else -> {
                // Any mode other than 0 to 3 lands here.
                val history = viewModel.searchHistory.observe(ContentType.RADIO).first()
                val state = viewModel.uiState
                if (state.value.contentType == ContentType.RADIO) {
                    val names = state.value.radios
                        .map { it.name.trim() }
                        .filter { it.isNotEmpty() }
                    val suggestions = if (query.isEmpty()) {
                        history.take(8)
                    } else {
                        (names + history)
                            .filter { it.contains(query, ignoreCase = true) }
                            .distinct()
                            .take(8)
                    }
                    state.update { it.copy(suggestions = suggestions) }
                }
            }
        }
    }
}
