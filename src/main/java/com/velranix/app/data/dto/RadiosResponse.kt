/*
 * Wraps a radio list reply: a success flag, the station list and an error text, with defaults for
 * missing keys.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadiosResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: List<RadioDto>? = null,
    @SerializedName("error") val error: String? = null,
)
