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

    /** The player the station play (StreamActionCoroutine kind 3) hands a resolved stream to. */
    val player = RadioStationPlayer(this)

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

    /** Plays [radio] under a new play token: the first commit's station play (StreamActionCoroutine kind 3). */
    fun playRadio(radio: RadioDto) {
        val token = ++playToken
        playJob?.cancel()
        playJob = viewModelScope.launch { StreamActionCoroutine(this@RadioViewModel, radio, token, 3).invoke(null) }
    }

    /** Marks or unmarks the station a favourite (the station card's long press). */
    fun toggleFavourite(radio: RadioDto) {
        viewModelScope.launch { radioRepository.toggleFavourite(radio) }
    }

    /**
     * Lists the first page of a country's stations (its name or code) in place of the home's stations: the first commit's
     * station fetch (StreamActionCoroutine kind 2) adds it to the emptied list.
     */
    fun selectCountry(country: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, stations = emptyList(), hasMore = false, page = 0, country = country, error = "") }
            StreamActionCoroutine(this@RadioViewModel, country, 0, 2).invoke(null)
            if (uiState.value.stations.isNotEmpty()) loaded = true
        }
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
