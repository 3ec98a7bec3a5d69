/*
 * Holds the Gson-bound status of one stream key: availability, live flag and quality map.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The defaults mark a stream as unavailable and not live.
 */
data class StreamfreeStatusData(
    @SerializedName("stream_key") val streamKey: String = "",
    @SerializedName("available") val available: Boolean = false,
    @SerializedName("live") val live: Boolean = false,
    @SerializedName("qualities") val qualities: Map<String, Boolean>? = null
)
