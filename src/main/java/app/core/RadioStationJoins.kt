// What StreamActionCoroutine's radio kinds name that exists nowhere, written from its body: kind 2 (the radio page's
// station fetch, which RadioViewModel.selectCountry runs) reads a StationPage from RadioRepository.fetchStations, and kind 3
// (a station's play, which RadioViewModel.playRadio runs) resolves the station's stream with ResolveStreamTask and hands it to
// the view model's player.
package app.core

import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.SourceDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** One page of a country's stations, as the station fetch (kind 2) names it. */
typealias StationPage = RadioPageResult

/** The radio repository under the name the station fetch (kind 2) reads it by. */
val RadioViewModel.repository: RadioRepository get() = radioRepository

/** One page of a country's stations (radio/country/{name}): the first commit's MultiCaseSuspendLambda kind 6, off the main thread. */
@Suppress("UNCHECKED_CAST")
suspend fun RadioRepository.fetchStations(country: String, page: Int): Result<StationPage> = withContext(Dispatchers.IO) {
    MultiCaseSuspendLambda(this@fetchStations, country, page).invoke(this) as Result<StationPage>
}

/**
 * A station's stream (kind 3; kind 0 is the only one built): a station whose source is a stream URL plays it; one of the radio API
 * (search, country pages, local stations) carries its station id there, and its stream is radio/stream/{id}'s (blank when the
 * server has none). A failed request is a failure.
 */
class ResolveStreamTask(
    private val viewModel: RadioViewModel,
    private val radio: RadioDto,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Result<SourceDto> {
    override suspend fun invoke(scope: CoroutineScope): Result<SourceDto> = runCatching {
        val url = radio.source_url.replace("\\/", "/")
        if (url.isBlank() || url.startsWith("http://") || url.startsWith("https://")) {
            SourceDto(url = url)
        } else {
            val response = viewModel.radioRepository.api.getRadioStreamUrl(url)
            check(response.isSuccessful) { "Stream request failed: ${response.code()}" }
            SourceDto(streamUrl = response.body()?.data?.stream_url)
        }
    }
}

/**
 * The radio page's player (kind 3 plays a resolved stream through it): the station and its stream become the state's current
 * ones, the radio player plays it under the request's token, and it is recorded as recently played.
 */
class RadioStationPlayer(private val viewModel: RadioViewModel) {
    suspend fun play(radio: RadioDto, streamUrl: String, token: Int) {
        viewModel.uiState.update { it.copy(currentStation = radio, streamUrl = streamUrl, attempt = 0, error = "") }
        viewModel.playbackManager.play(radio, streamUrl, token)
        viewModel.radioRepository.addRecent(radio)
    }
}
