/*
 * Fetches a playable URL for one subject. It sends a GET to the resource endpoint with fixed
 * paging arguments, parses the JSON into MoviePlaybackData, and picks an entry, falling back to
 * the response's first playback URL.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velranix.app.data.dto.MoviePlaybackData

/**
 * Get movie playback/source URL. Parses resource response and picks the best available resource.
 */
internal class PlaybackSourceFetcher(
    private val upstream: MovieApiClient,
    private val gson: Gson,
    private val cx: ApiClientHelper
) {
    suspend fun fetchPlaybackSource(simWorldId: String, configKey: String?): MoviePlaybackSource {
        cx.throwIfCompromised()
        val headers = buildMap {
            put("subjectId", simWorldId)
            put("se", "1")
            put("epFrom", "1")
            put("epTo", "1")
            put("page", "1")
            put("perPage", "10")
            put("all", "0")
            put("startPosition", "1")
            put("endPosition", "1")
            put("pagerMode", "0")
            put("resolution", "0")
            if (!configKey.isNullOrBlank()) {
                put("resourceId", configKey)
            }
        }
        val raw: JsonObject = upstream.requestData(
            path = "/wefeed-mobile-bff/subject-api/resource",
            queryArgs = headers,
            routeHint = "subj",
            method = "GET"
        )
        val data = gson.fromJson(raw, MoviePlaybackData::class.java)
            ?: throw Exception("Failed to parse playback response")
        // Linked entries are ranked by resolution, with a missing one counting as 0, so null, 720
        // and 1080 give 1080. With no linked entry the first entry is kept, which then only
        // supplies the quality.
        val best = data.list
            ?.filter { !it.resourceLink.isNullOrBlank() }
            ?.maxByOrNull { it.resolution ?: 0 }
            ?: data.list?.firstOrNull()
        val url = best?.resourceLink?.takeIf { it.isNotBlank() }
            ?: data.getFirstPlaybackUrl()
            ?: throw Exception("No playback URL available in response")
        // quality is that entry's resolution as text, or "0" when there is no entry or no
        // resolution.
        return MoviePlaybackSource(
            url = url,
            quality = best?.resolution?.toString() ?: "0"
        )
    }
}
