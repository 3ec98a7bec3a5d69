/*
 * Search envelope: a success flag and an optional list of matching RadioApiStation entries.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioSearchResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: List<RadioApiStation>? = null,
)
