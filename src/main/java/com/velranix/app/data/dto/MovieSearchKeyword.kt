package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** One "everyone is searching" keyword of the search rank. */
data class MovieSearchKeyword(
    @SerializedName("title") val title: String? = null
)
