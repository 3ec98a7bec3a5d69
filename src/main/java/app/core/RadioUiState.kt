// UI state of the radio tab: the station list and its paging, the station being played and its stream, errors.
package app.core

import com.velranix.app.data.dto.RadioDto

data class RadioUiState(
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val stations: List<RadioDto> = emptyList(),
    @JvmField val featured: List<RadioDto> = emptyList(),
    @JvmField val hasMore: Boolean = false,
    @JvmField val page: Int = 0,
    @JvmField val country: String? = null,
    @JvmField val streamUrl: String? = null,
    @JvmField val currentStation: RadioDto? = null,
    @JvmField val autoPlay: Boolean = false,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val attempt: Int = 0,
    @JvmField val error: String = "",
    // What the radio screen (RadioScreenKt, which reads this state as RadioScreenData) shows besides the station list:
    // the search query and its results, the recent and favourite tabs, the chosen category and the ids it marks.
    @JvmField val searchQuery: String = "",
    @JvmField val searchResults: List<RadioDto> = emptyList(),
    @JvmField val recents: List<RadioDto> = emptyList(),
    @JvmField val favorites: List<RadioDto> = emptyList(),
    @JvmField val selectedCategory: String? = null,
    @JvmField val stationIds: Set<String> = emptySet(),
) {
    // The screen's names for error and country.
    @JvmField val errorMessage: String = error
    @JvmField val selectedCountry: String? = country

    companion object {
        /**
         * copy with a keep-mask: a set bit keeps the old field (bit n for the n-th field; the last
         * value is the error, bit 12). Fields 9-11 are always kept here.
         */
        @JvmStatic
        fun copyOf(
            state: RadioUiState, isRefreshing: Boolean, isLoading: Boolean, stations: List<RadioDto>?, featured: List<RadioDto>?,
            hasMore: Boolean, page: Int, country: String?, streamUrl: String?, currentStation: RadioDto?, error: String?, mask: Int,
        ): RadioUiState = state.copy(
            isRefreshing = if (mask and 1 != 0) state.isRefreshing else isRefreshing,
            isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
            stations = if (mask and 4 != 0) state.stations else stations.orEmpty(),
            featured = if (mask and 8 != 0) state.featured else featured.orEmpty(),
            hasMore = if (mask and 16 != 0) state.hasMore else hasMore,
            page = if (mask and 32 != 0) state.page else page,
            country = if (mask and 64 != 0) state.country else country,
            streamUrl = if (mask and 128 != 0) state.streamUrl else streamUrl,
            currentStation = if (mask and 256 != 0) state.currentStation else currentStation,
            error = if (mask and 4096 != 0) state.error else error.orEmpty(),
        )
    }
}
