/*
 * Describes one radio station from the API; id and title have no defaults, while href, stream_url,
 * subtitle, logo and source are optional strings that may be null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioApiStation(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("href") val href: String? = null,
    @SerializedName("stream_url") val stream_url: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("source") val source: String? = null,
)
