/*
 * Gson model pairing a URL with its quality label; both are nullable.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieUrl(
    @SerializedName("url") val url: String? = null,
    @SerializedName("quality") val quality: String? = null
)
