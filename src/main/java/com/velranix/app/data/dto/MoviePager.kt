package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName
<<<<<<< ours

/** Paging block of the movie list answers (subjects, episodes, related, trending, genre top). */
data class MoviePager(
    @SerializedName("hasMore") val hasMore: Boolean = false,
    @SerializedName("nextPage") val nextPage: String? = null,
    @SerializedName("page") val page: String? = null,
    @SerializedName("perPage") val perPage: Int = 0,
    @SerializedName("totalCount") val totalCount: Int = 0,
)
||||||| base
=======

/** Paging info of a movie list answer; hasMore is false when the JSON omits it. */
data class MoviePager(
    @SerializedName("hasMore") val hasMore: Boolean = false,
    @SerializedName("nextPage") val nextPage: String? = null,
    @SerializedName("page") val page: String? = null,
    @SerializedName("perPage") val perPage: Int = 0,
    @SerializedName("totalCount") val totalCount: Int = 0
)
>>>>>>> theirs
