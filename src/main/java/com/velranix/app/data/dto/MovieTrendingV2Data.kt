/*
 * Gson model of a trending page holding its paging info and its items.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieTrendingV2Data(
    @SerializedName("pager") val pager: MoviePager? = null,
    @SerializedName("items") val items: List<MovieTrendingItem>? = null
) {
    /**
     * Recomputed on each read; a null item list or items without a subject contribute nothing.
     */
    val subjects: List<MovieSubject>
        get() = items?.mapNotNull { it.subject } ?: emptyList()
}
