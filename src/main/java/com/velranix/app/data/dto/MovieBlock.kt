/*
 * Describes one content block with a type, position and title, plus an optional subject list,
 * nested banner and deep link.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * When constructed without position, it is 0; every other field is nullable and defaults to null.
 */
data class MovieBlock(
    @SerializedName("type") val type: String? = null,
    @SerializedName("position") val position: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subjects") val subjects: List<MovieSubject>? = null,
    @SerializedName("banner") val banner: MovieBanner? = null,
    @SerializedName("deepLink") val deepLink: String? = null
)
