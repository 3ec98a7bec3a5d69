package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Stations live under `data.by_country[].stations`.
 */
data class RadioHomeResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: RadioHomeData? = null,
)
