/*
 * Full detail for one video: text metadata, a stream_url string and optional related videos,
 * carried in the data field of YoutubeVideoResponse.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Here channel is a plain string, while YoutubeVideo keeps channel as a nested object with a name.
 */
data class YoutubeVideoDetail(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("views") val views: String?,
    @SerializedName("published") val published: String?,
    @SerializedName("stream_url") val stream_url: String?,
    @SerializedName("related") val related: List<YoutubeVideo>? = null
)
