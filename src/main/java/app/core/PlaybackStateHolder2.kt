// The search history repository (graph binding 126, SearchViewModel.searchHistoryRepository): reports searches to the server.
package app.core

import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.SearchTrackRequest

class PlaybackStateHolder2(private val apiService: ApiService) {
    /**
     * Records a search ([category], [query], [resultCount], the device's [region]) in the server's search history
     * (MultiCaseSuspendLambda kind 7); false when it fails.
     */
    suspend fun report(category: String, query: String, resultCount: Int?, region: String?): Boolean =
        try {
            val response = apiService.trackSearch(SearchTrackRequest(query.trim(), category, resultCount, region))
            response.isSuccessful && response.body()?.success == true
        } catch (e: Exception) {
            false
        }
}
