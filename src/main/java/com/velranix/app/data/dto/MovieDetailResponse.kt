/*
 * Gson-mapped envelope for a movie detail reply: success flag, optional error text and detail
 * payload.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieDetailResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error") val error: String? = null,
    @SerializedName("data") val data: MovieDetailData? = null
)
