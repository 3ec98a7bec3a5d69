/*
 * Gson-mapped envelope pairing a required success flag with an optional endpoints payload.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieEndpointsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: MovieEndpointsData? = null
)
