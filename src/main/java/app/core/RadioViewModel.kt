// View model of the radio tab: loads the stations from the radio repository and plays one through the radio player.
package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.data.dto.RadioDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RadioViewModel(
    @JvmField val radioRepository: RadioRepository,
    @JvmField val playbackManager: RadioPlayerManager,
) : BaseViewModel() {
    @JvmField val uiState = MutableStateFlow(RadioUiState())

    /** The same state under the name the radio screen collects. */
    @JvmField val state: StateFlow<RadioUiState> = uiState

    /** Set once a load succeeded; a forced reload clears it first. */
    @JvmField var loaded = false

    @JvmField var playJob: Job? = null

    /** Numbers play requests; a stream answer for an older request is dropped. */
    @JvmField var playToken = 0

    private var loadJob: Job? = null

    /** The radio player (the main screen's radio bar reads its current station). */
    val radioPlayer: RadioPlayerManager get() = playbackManager
    val player: RadioPlayerManager get() = playbackManager

    fun loadStations(force: Boolean) {
        if (loaded && !force) return
        if (loadJob?.isActive == true && !force) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.update { it.copy(isLoading = !it.isRefreshing, error = "") }
            radioRepository.fetchHome(uiState.value.country.orEmpty(), 0)
                .onSuccess { home ->
                    loaded = true
                    uiState.update {
                        it.copy(
                            isRefreshing = false, isLoading = false, stations = home.items, featured = home.featured,
                            hasMore = home.hasMore, page = 0, country = home.country, error = "",
                        )
                    }
                }
                .onFailure { error ->
                    uiState.update {
                        it.copy(isRefreshing = false, isLoading = false, error = error.message ?: "Unable to load radio stations. Check your connection.")
                    }
                }
        }
    }

    fun refresh() {
        loaded = false
        loadStations(true)
    }

    fun pullToRefresh() {
        uiState.update { it.copy(isRefreshing = true) }
        refresh()
    }

    fun playRadio(radio: RadioDto) {
        val token = ++playToken
        val url = radio.source_url.replace("\\/", "/")
        if (url.isBlank()) {
            uiState.update { it.copy(error = "Unable to play " + radio.name + ": stream unavailable") }
            return
        }
        uiState.update { it.copy(currentStation = radio, streamUrl = url, attempt = 0, error = "") }
        playbackManager.play(radio, url, token)
    }

    fun stop() {
        playToken++
        playJob?.cancel()
        playbackManager.stop()
        uiState.update { it.copy(currentStation = null, streamUrl = null, isPlaying = false) }
    }
}
