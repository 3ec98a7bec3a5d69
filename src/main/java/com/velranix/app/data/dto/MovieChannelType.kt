/*
 * A channel with its filter dimensions: missing keys give 0 for subjectType and channelId, and
 * null for the name and items.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieChannelType(
    @SerializedName("subjectType") val subjectType: Int = 0,
    @SerializedName("channelId") val channelId: Long = 0L,
    @SerializedName("channelName") val channelName: String? = null,
    @SerializedName("items") val items: List<MovieFilterDimension>? = null,
)
