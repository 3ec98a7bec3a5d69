/*
 * Detail record for one title, mapped by Gson. Since every parameter has a default, missing keys
 * give null, or 0 for subjectType and seconds. Callers must null-check episodes and dubs before
 * looping over them. Subtitles come as a single string rather than a list.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieDetailData(
    @SerializedName("subjectId") val subjectId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("releaseDate") val releaseDate: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("cover") val cover: MovieCover? = null,
    @SerializedName("subjectType") val subjectType: Int = 0,
    @SerializedName("description") val description: String? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("imdbRatingValue") val imdbRatingValue: String? = null,
    @SerializedName("seconds") val seconds: Int = 0,
    @SerializedName("episodes") val episodes: List<MovieEpisode>? = null,
    @SerializedName("subtitles") val subtitles: String? = null,
    @SerializedName("dubs") val dubs: List<SeriesDub>? = null,
)
