/*
 * Gson-mapped page of ranked genre entries with description and pager.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieGenreTopData(
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("pager") val pager: MoviePager? = null,
    @SerializedName("list") val list: List<MovieGenreTopItem>? = null
) {
    /**
     * Returns empty for a null list and drops entries whose info is null.
     */
    fun getSubjects(): List<MovieSubject> = list?.mapNotNull { it.info } ?: emptyList()
}
