/*
 * Gson-mapped trending reply, same shape as the search reply: a success flag and an optional video
 * list.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class YoutubeTrendingResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: List<YoutubeVideo>? = null
)
