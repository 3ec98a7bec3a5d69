/*
 * Envelope for a single country page: a success flag and an optional RadioCountryStationsPage,
 * which is null when the key is missing.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioCountryStationsResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: RadioCountryStationsPage? = null,
)
