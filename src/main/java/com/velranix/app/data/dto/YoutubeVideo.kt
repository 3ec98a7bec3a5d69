/*
 * Holds one video entry as Gson reads it, used in search, trending, section and related lists. The
 * channelName getter returns the name from the "channel" object if it has one, otherwise from
 * "channel_info".
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * viewCount and uploadTimestamp have no SerializedName, so Gson matches them by their Kotlin
 * names, and a Kotlin constructor call that omits them gets -1 for each.
 */
data class YoutubeVideo(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("channel") val channel: YoutubeChannel? = null,
    @SerializedName("channel_info") val channelInfo: YoutubeChannel? = null,
    @SerializedName("views") val views: String? = null,
    @SerializedName("published") val published: String? = null,
    @SerializedName("description") val description: String? = null,
    val viewCount: Long = -1L,
    val uploadTimestamp: Long = -1L
) {
    // Channel name from "channel", falling back to "channel_info"
    val channelName: String?
        get() = channel?.name ?: channelInfo?.name
}
