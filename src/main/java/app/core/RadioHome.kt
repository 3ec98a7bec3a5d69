package app.core

import com.velranix.app.data.dto.RadioDto

/**
 * The radio home page as RadioRepository parses it: the stations (local first, deduplicated by
 * source URL), the country, whether more pages exist, the featured stations, the per-country
 * sections, and whether it came from the cache.
 */
data class RadioHome(
    val items: List<RadioDto>,
    val country: String?,
    val hasMore: Boolean,
    val featured: List<RadioDto>,
    val byCountry: List<RadioSection>,
    val fromCache: Boolean,
)

/** One heading of the radio home (a country, or a station subtitle) and its stations. */
data class RadioSection(
    val title: String,
    val stations: List<RadioDto>,
)
