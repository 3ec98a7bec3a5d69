package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Answer of the movie search-rank call: the "everyone is searching" keywords and the hot
 * ranking lists. Both are null when the JSON omits them.
 */
data class MovieSearchRankData(
    @SerializedName("everyoneSearch") val everyoneSearch: List<MovieSearchKeyword>? = null,
    @SerializedName("hot") val hot: List<MovieSearchRankCategory>? = null
)
