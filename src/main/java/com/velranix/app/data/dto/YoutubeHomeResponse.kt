/*
 * Wraps a response as read by Gson, with success defaulting to false and both data and error
 * optional.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class YoutubeHomeResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: List<YoutubeVideo>? = null,
    @SerializedName("error")
    val error: String? = null,
)
