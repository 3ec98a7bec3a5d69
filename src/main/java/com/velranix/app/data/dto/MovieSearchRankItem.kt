package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * One entry of a hot ranking list. subjectType follows MovieSubject (1 movie, 2 series,
 * 4 other series kinds); the key of an entry is its subjectId, else its title.
 */
data class MovieSearchRankItem(
    @SerializedName("subjectId") val subjectId: String? = null,
    @SerializedName("subjectType") val subjectType: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("cover") val cover: MovieCover? = null
)
