/*
 * Holds one YouTube channel as read by Gson; all fields are nullable strings, so even subscribers
 * arrives as text.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class YoutubeChannel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("subscribers")
    val subscribers: String? = null,
)
