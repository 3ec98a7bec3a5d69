/*
 * Gson envelope for the country list: a success flag plus an optional list of RadioCountry
 * entries.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioCountriesResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: List<RadioCountry>? = null,
)
