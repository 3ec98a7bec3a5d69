/*
 * Holds one subject entry of a staff subject listing, with each property read by Gson from the
 * JSON key named in its annotation. It can be turned into the shared MovieSubject type, so other
 * code can treat it like any other subject.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class StaffSubjectItem(
    @SerializedName("subjectId") val subjectId: String? = null,
    @SerializedName("subjectType") val subjectType: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("releaseDate") val releaseDate: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("cover") val cover: MovieCover? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("imdbRatingValue") val imdbRatingValue: String? = null,
    @SerializedName("contentRating") val contentRating: String? = null,
    @SerializedName("durationSeconds") val durationSeconds: Int = 0
) {
    /**
     * Copies fields by name, except that imdbRatingValue becomes imdbRate; contentRating and
     * durationSeconds have no counterpart and are left out.
     */
    fun toMovieSubject(): MovieSubject {
        return MovieSubject(
            subjectId = subjectId,
            title = title,
            imdbRate = imdbRatingValue,
            subjectType = subjectType,
            releaseDate = releaseDate,
            genre = genre,
            cover = cover,
            duration = duration,
            description = description,
            countryName = countryName
        )
    }
}
