/*
 * Holds a series' detail fields as Gson maps them from JSON, including nested cover, staff and dub
 * lists. Every field is nullable and defaults to null, so a key missing from the response leaves
 * null. plotDescription picks the text to show from ops or description.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesDetailData(
    @SerializedName("subjectId") val subjectId: String? = null,
    @SerializedName("subjectType") val subjectType: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description", alternate = ["desc", "plot", "introduction", "summary", "brief"]) val description: String? = null,
    @SerializedName("ops") val ops: String? = null,
    @SerializedName("releaseDate") val releaseDate: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("cover") val cover: MovieCover? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("imdbRatingValue") val imdbRatingValue: String? = null,
    @SerializedName("staffList") val staffList: List<SeriesStaff>? = null,
    @SerializedName("durationSeconds") val durationSeconds: Long? = null,
    @SerializedName("contentRating") val contentRating: String? = null,
    @SerializedName("seNum") val seNum: Int? = null,
    @SerializedName("viewers") val viewers: Long? = null,
    @SerializedName("subtitles") val subtitles: String? = null,
    @SerializedName("dubs") val dubs: List<SeriesDub>? = null,
    @SerializedName("hasResource") val hasResource: Boolean? = null,
    @SerializedName("detailUrl") val detailUrl: String? = null
) {
    /**
     * Uses sanitized ops first; only when that yields null does it fall back to sanitized
     * description, so it is null when both are.
     */
    val plotDescription: String?
        get() = ops.sanitizedPlot() ?: description.sanitizedPlot()
}
