// The YouTube rows' data: the backend's youtube/home list, kept in Room as the home screen's snapshot.
package app.core

import com.google.gson.Gson
import com.velranix.app.core.cache.YoutubeCacheDao
import com.velranix.app.core.cache.YoutubeCacheEntity
import com.velranix.app.core.network.ApiService

class YoutubeRepository(
    private val apiService: ApiService,
    private val dao: YoutubeCacheDao,
    private val gson: Gson
) {
    /**
     * Fetches youtube/home and stores it as the cached snapshot. Returns false, keeping the old
     * snapshot, when the answer is not a success.
     */
    suspend fun refreshYoutubeList(): Boolean {
        val response = apiService.getYoutubeHome()
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.success) return false
        dao.upsert(YoutubeCacheEntity(jsonBlob = gson.toJson(body.data.orEmpty())))
        return true
    }
}
