package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** Answer of the movie keyword search: result groups; only "SUBJECT" groups hold titles. */
data class MovieSearchResultData(
    @SerializedName("pager") val pager: MoviePager? = null,
    @SerializedName("results") val results: List<MovieSearchResultGroup>? = null
)

/** One result group of a movie search, with its topic type and subjects. */
data class MovieSearchResultGroup(
    @SerializedName("topicType") val topicType: String? = null,
    @SerializedName("subjects") val subjects: List<StaffSubjectItem>? = null
)
