/*
 * Wraps a tab's operating data with a success flag and optional error text; success is false by
 * default.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieTabOperatingResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error") val error: String? = null,
    @SerializedName("data") val data: MovieTabOperatingData? = null
)
