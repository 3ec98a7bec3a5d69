package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The `data` node of the movie resource call (subject-api/resource) for one title: its playable
 * entries (same shape as a series episode) and paging.
 */
data class MoviePlaybackData(
    @SerializedName("pager") val pager: MoviePager? = null,
    @SerializedName("list") val list: List<SeriesEpisode>? = null,
    @SerializedName("subjectId") val subjectId: String? = null,
) {
    /** The first non-blank resource link in [list], or null. */
    fun getFirstPlaybackUrl(): String? =
        list?.firstNotNullOfOrNull { it.resourceLink?.takeIf { link -> link.isNotBlank() } }
}
