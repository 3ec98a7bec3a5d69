// The radio tab's stored lists and pages: favourite and recent stations as RadioViewModel shows them, and one page of a country's stations.
package app.core

import com.velranix.app.core.cache.FavouriteRadioEntity
import com.velranix.app.core.cache.RecentRadioEntity
import com.velranix.app.data.dto.RadioDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** One page of a country's stations (radio/country/{name}, MultiCaseSuspendLambda kind 6): RadioRepository.fetchStations' StationPage. */
data class RadioPageResult(
    @JvmField val page: Int,
    @JvmField val stations: List<RadioDto>,
    @JvmField val hasMore: Boolean,
)

/**
 * AllItemsCollector's collector of a stored station table: kind 4 reads favourite rows, kind 5 recent rows; each
 * emitted list becomes RadioDto items (the id from the source URL's hash, as RadioApiStation.toRadioDto does) for [sink].
 */
class FlowMapper(private val sink: (List<RadioDto>) -> Unit, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val rows = value as List<*>
        sink(
            when (kind) {
                4 -> rows.filterIsInstance<FavouriteRadioEntity>().map { RadioDto(it.sourceUrl.hashCode(), it.title, it.logo, it.sourceUrl, 0, 1) }
                else -> rows.filterIsInstance<RecentRadioEntity>().map { RadioDto(it.sourceUrl.hashCode(), it.title, it.logo, it.sourceUrl, 0, 1) }
            },
        )
    }
}

/**
 * Puts a stored list into the radio tab's state: kind 0 the favourites (and the ids the station cards mark as
 * favourite), kind 1 the recently played stations.
 */
class ItemsLambda(private val owner: RadioViewModel, private val kind: Int) : (List<RadioDto>) -> Unit {
    override fun invoke(items: List<RadioDto>) {
        owner.uiState.update {
            if (kind == 0) it.copy(favorites = items, stationIds = items.mapTo(LinkedHashSet()) { radio -> radio.id.toString() })
            else it.copy(recents = items)
        }
    }
}
