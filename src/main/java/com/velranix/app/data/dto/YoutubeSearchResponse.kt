/*
 * Gson-mapped search reply: a success flag plus an optional list of videos.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class YoutubeSearchResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: List<YoutubeVideo>? = null
)
