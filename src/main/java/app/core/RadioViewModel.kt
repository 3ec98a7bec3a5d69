// View model of the radio tab: loads the stations from the radio repository and plays one through the radio player.
package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.data.dto.RadioDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RadioViewModel(
    @JvmField val radioRepository: RadioRepository,
    @JvmField val playbackManager: RadioPlayerManager,
    /** The search's cache and API (RadioSearchCall). */
    @JvmField val searchRepository: ContentCacheRepository,
) : BaseViewModel(), ChannelModel {
    @JvmField val uiState = MutableStateFlow(RadioUiState())

    /** The same state under the name the radio screen collects. */
    @JvmField val state: StateFlow<RadioUiState> = uiState

    /** Set once a load succeeded; a forced reload clears it first. */
    @JvmField var loaded = false

    @JvmField var playJob: Job? = null

    /** Numbers play requests; a stream answer for an older request is dropped. */
    @JvmField var playToken = 0

    private var loadJob: Job? = null

    private var searchJob: Job? = null

    init {
        // The favourite (0) and recently played (1) stations follow their tables into the state.
        viewModelScope.launch { AllItemsCollector(this@RadioViewModel, 0).run() }
        viewModelScope.launch { AllItemsCollector(this@RadioViewModel, 1).run() }
    }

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

    /** ReceiverInvoker kinds 21-24 (the pager's pullToRefresh reference): a pulled refresh, or a plain reload. */
    override fun refresh(pull: Boolean) {
        if (pull) pullToRefresh() else refresh()
    }

    fun playRadio(radio: RadioDto) {
        val token = ++playToken
        val url = radio.source_url.replace("\\/", "/")
        if (url.isBlank()) {
            uiState.update { it.copy(error = "Unable to play " + radio.name + ": stream unavailable") }
            return
        }
        playJob?.cancel()
        playJob = viewModelScope.launch {
            // A station of the radio API (search, country pages, local stations) carries its station id where a stream
            // URL would be: its stream comes from radio/stream/{id}.
            val stream = if (url.startsWith("http://") || url.startsWith("https://")) url else streamOf(url)
            if (token != playToken) return@launch
            if (stream == null) {
                uiState.update { it.copy(error = "Unable to play " + radio.name + ": stream unavailable") }
                return@launch
            }
            uiState.update { it.copy(currentStation = radio, streamUrl = stream, attempt = 0, error = "") }
            playbackManager.play(radio, stream, token)
            radioRepository.addRecent(radio)
        }
    }

    /** The stream URL the server gives for a station id (radio/stream/{id}), or null when it has none. */
    private suspend fun streamOf(stationId: String): String? = withContext(Dispatchers.IO) {
        runCatching { radioRepository.api.getRadioStreamUrl(stationId).body()?.data?.stream_url }.getOrNull()?.takeIf { it.isNotBlank() }
    }

    /** Marks or unmarks the station a favourite (the station card's long press). */
    fun toggleFavourite(radio: RadioDto) {
        viewModelScope.launch { radioRepository.toggleFavourite(radio) }
    }

    /** Lists the first page of a country's stations (its name or code) in place of the home's stations. */
    fun selectCountry(country: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, error = "") }
            countryPage(country, 0).onSuccess { result ->
                loaded = true
                uiState.update { it.copy(isLoading = false, stations = result.stations, hasMore = result.hasMore, page = result.page, country = country) }
            }.onFailure { error ->
                uiState.update { it.copy(isLoading = false, error = error.message ?: "Unable to load radio stations. Check your connection.") }
            }
        }
    }

    /** One page of a country's stations (radio/country/{name}): the first commit's MultiCaseSuspendLambda kind 6. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun countryPage(country: String, page: Int): Result<RadioPageResult> = withContext(Dispatchers.IO) {
        MultiCaseSuspendLambda(radioRepository, country, page).invoke(this) as Result<RadioPageResult>
    }

    /** Searches the stations (RadioSearchCall); a blank query clears the results. */
    fun search(query: String) {
        searchJob?.cancel()
        uiState.update { it.copy(searchQuery = query, searchResults = if (query.isBlank()) emptyList() else it.searchResults) }
        if (query.isBlank()) return
        searchJob = viewModelScope.launch {
            RadioSearchCall(false, searchRepository, query).run()
                .onSuccess { found -> uiState.update { if (it.searchQuery == query) it.copy(searchResults = found, error = "") else it } }
                .onFailure { error -> uiState.update { it.copy(error = error.message ?: "Radio search failed") } }
        }
    }

    fun stop() {
        playToken++
        playJob?.cancel()
        playbackManager.stop()
        uiState.update { it.copy(currentStation = null, streamUrl = null, isPlaying = false) }
    }
}
