/*
 * Response envelope holding a success flag, an optional stream list and optional error text.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class StreamfreeStreamsResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: List<StreamfreeStreamDto>? = null,
    @SerializedName("error") val error: String? = null
)
