package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** One hot ranking list of the search rank; items is null when the JSON omits it. */
data class MovieSearchRankCategory(
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: List<MovieSearchRankItem>? = null
)
