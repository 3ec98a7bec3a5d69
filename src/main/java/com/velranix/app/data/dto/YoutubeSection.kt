package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Models for YouTube API responses.
 */

data class YoutubeSection(
    @SerializedName("title") val title: String,
    @SerializedName("videos") val videos: List<YoutubeVideo>
)
