package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** Paging info of a movie list answer; hasMore is false when the JSON omits it. */
data class MoviePager(
    @SerializedName("hasMore") val hasMore: Boolean = false,
    @SerializedName("nextPage") val nextPage: String? = null,
    @SerializedName("page") val page: String? = null,
    @SerializedName("perPage") val perPage: Int = 0,
    @SerializedName("totalCount") val totalCount: Int = 0
)
