/*
 * Gson-mapped single-video reply: a success flag plus an optional YoutubeVideoDetail under "data".
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class YoutubeVideoResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: YoutubeVideoDetail? = null
)
