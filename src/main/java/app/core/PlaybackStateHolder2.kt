// The search history repository (graph binding 126, SearchViewModel.searchHistoryRepository): reports searches to the server.
package app.core

import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.SearchTrackRequest

class PlaybackStateHolder2(private val apiService: ApiService) {
    /** Records a search (query, content category, result count) in the server's search history; false when it fails. */
    suspend fun trackSearch(query: String, category: String, resultCount: Int?): Boolean =
        try {
            val response = apiService.trackSearch(SearchTrackRequest(query.trim(), category, resultCount))
            response.isSuccessful && response.body()?.success == true
        } catch (e: Exception) {
            false
        }
}
