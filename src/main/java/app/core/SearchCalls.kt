// The search calls ContentCacheRepository makes on ApiService, each a list or an exception (as ChannelSearchJob and RadioSearchCall read them).
package app.core

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.MovieSearchRankData
import com.velranix.app.data.dto.MovieSubject
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.toRadioDto

/** Live TV channels matching [query]; a failed answer throws with the server's error text. */
suspend fun ApiService.searchLiveTv(query: String): List<ChannelDto> {
    val response = search(query = query.trim())
    val body = response.body()
    if (response.isSuccessful && body != null && body.success) {
        return body.data?.channels ?: emptyList()
    }
    error(body?.error ?: "Search failed (${response.code()})")
}

/** Radio stations matching [query]; stations without a title are left out. */
suspend fun ApiService.searchRadioStations(query: String): List<RadioDto> {
    val response = searchRadio(query.trim())
    val body = response.body()
    if (!response.isSuccessful || body == null || !body.success) {
        throw IllegalStateException("Radio search failed")
    }
    return (body.data ?: emptyList()).filter { it.title.isNotBlank() }.map { it.toRadioDto() }
}

/** Search suggestions for [query]. */
suspend fun ApiService.searchSuggestions(query: String): List<String> {
    val response = getSearchSuggestions(query.trim())
    val body = response.body()
    if (!response.isSuccessful || body == null) {
        throw IllegalStateException("Suggestions failed (${response.code()})")
    }
    return body.items()
}

/** One page (15 titles) of the catalogue's keyword search (subject-api/search/v2), as the raw answer. */
suspend fun MovieApiClient.searchMovies(keyword: String, page: Int): JsonObject =
    requestData(
        "subj",
        "POST",
        "/wefeed-mobile-bff/subject-api/search/v2",
        mapOf<String, Any?>("page" to page, "perPage" to 15, "keyword" to keyword.trim()),
    )

/**
 * The search ranking's hot titles (subject-api/search-rank/v2, the "everyone is searching" view),
 * every hot list in order, as MovieSubjects; an answer without lists gives an empty list.
 */
suspend fun MovieApiClient.fetchRank(gson: Gson = Gson()): List<MovieSubject> {
    val body = requestData(
        "subj",
        "GET",
        "/wefeed-mobile-bff/subject-api/search-rank/v2",
        mapOf("everyoneSearch" to "1", "room" to "1"),
    )
    val rank = gson.fromJson(body, MovieSearchRankData::class.java) ?: return emptyList()
    return rank.hot.orEmpty().flatMap { it.items.orEmpty() }.map { item ->
        MovieSubject(subjectId = item.subjectId, title = item.title, subjectType = item.subjectType, cover = item.cover)
    }
}
