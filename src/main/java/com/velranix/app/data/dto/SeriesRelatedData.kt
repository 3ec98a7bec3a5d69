/*
 * Related subjects parsed by Gson, listed under either items or subjects.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesRelatedData(
    @SerializedName("pager") val pager: MoviePager? = null,
    @SerializedName("items") val items: List<MovieSubject>? = null,
    @SerializedName("subjects") val subjects: List<MovieSubject>? = null,
) {
    /**
     * items wins even when empty; with neither, an empty list.
     */
    val entries: List<MovieSubject>
        get() = items ?: subjects ?: emptyList()
}
