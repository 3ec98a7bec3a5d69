/*
 * Carries a station's stream URL and station name, each nullable and null by default.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioStreamData(
    @SerializedName("stream_url") val stream_url: String? = null,
    @SerializedName("station_name") val station_name: String? = null,
)
