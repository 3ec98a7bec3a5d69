/*
 * Holds one episode-list response as parsed by Gson: the episodes with their pager, the subject's
 * id, type, title and cover, and totalEpisode and totalSize; any field missing from the JSON stays
 * null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesEpisodesData(
    @SerializedName("pager") val pager: MoviePager? = null,
    @SerializedName("list") val list: List<SeriesEpisode>? = null,
    @SerializedName("subjectId") val subjectId: String? = null,
    @SerializedName("subjectType") val subjectType: Int? = null,
    @SerializedName("cover") val cover: MovieCover? = null,
    @SerializedName("subjectTitle") val subjectTitle: String? = null,
    @SerializedName("totalEpisode") val totalEpisode: Int? = null,
    @SerializedName("totalSize") val totalSize: String? = null,
)
