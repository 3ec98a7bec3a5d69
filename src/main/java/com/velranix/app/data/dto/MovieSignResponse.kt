package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Answer of the movie signing call: the signed upstream URL with its method, headers and body,
 * or success false with an error text.
 */
data class MovieSignResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error") val error: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("headers") val headers: Map<String, String>? = null,
    @SerializedName("body") val body: String? = null
)
