/*
 * Cover image from JSON, where width and height read 0 when they are not sent.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieCover(
    @SerializedName("url") val url: String? = null,
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0,
    @SerializedName("thumbnail") val thumbnail: String? = null,
) {
    /**
     * Uses thumbnail only when url is null or empty; for example, url "" with thumbnail "t.jpg"
     * gives "t.jpg", and both empty gives null.
     */
    val displayUrl: String? get() = url?.takeIf { it.isNotEmpty() } ?: thumbnail?.takeIf { it.isNotEmpty() }
}
