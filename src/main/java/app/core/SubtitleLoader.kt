/*
 * Fetches external captions for one subject, resource and episode. It first sends a raw JSON
 * request and, if that throws, calls apiService.getExtCaptions. Both paths keep only the tracks
 * with a non-blank playbackUrl and, if any remain, return them as extCaptions. If none remain, the
 * parsed data is returned unchanged, so a success does not always carry playable tracks.
 */
package app.core

import com.google.gson.JsonObject
import com.velranix.app.data.dto.CaptionsData

class SubtitleLoader(
    private val repository: MovieRepository,
    private val subjectId: String,
    private val resourceId: String,
    private val episode: Int
) {
    suspend fun load(): Result<CaptionsData> {
        val result = runCatching {
            val response: JsonObject = repository.api.requestJson(
                endpoint = "subj",
                method = "GET",
                path = "/wefeed-mobile-bff/subject-api/get-ext-captions",
                queryParams = mapOf(
                    "subjectId" to subjectId,
                    "resourceId" to resourceId,
                    "episode" to episode.toString()
                )
            )
            val data = repository.gson.fromJson(response, CaptionsData::class.java)
                ?: throw Exception("No captions data")
            val withTracks = (data.tracks ?: emptyList()).filter { !it.playbackUrl.isNullOrBlank() }
            if (withTracks.isNotEmpty()) CaptionsData(extCaptions = withTracks) else data
        }

        // Fall back to the API service when the first request fails
        val error = result.exceptionOrNull() ?: return result
        return runCatching {
            val response = repository.apiService.getExtCaptions(subjectId, resourceId, episode)
            val body = response.body()
            // An unsuccessful HTTP response fails even if its body contains tracks.
            if (!response.isSuccessful) {
                throw Exception(body?.error ?: error.message ?: "Failed to fetch captions")
            }
            val data = body?.data
            val withTracks = (data?.tracks ?: emptyList()).filter { !it.playbackUrl.isNullOrBlank() }
            if (withTracks.isNotEmpty()) {
                CaptionsData(extCaptions = withTracks)
            } else if (body == null || !body.success || data == null) {
                throw Exception(body?.error ?: body?.message ?: error.message ?: "Failed")
            } else {
                data
            }
        }
    }
}
