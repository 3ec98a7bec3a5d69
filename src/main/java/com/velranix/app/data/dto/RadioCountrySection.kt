/*
 * Pairs a country name with its RadioDto stations; RadioHomeData carries these in by_country.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioCountrySection(
    @SerializedName("country") val country: String,
    @SerializedName("stations") val stations: List<RadioDto>,
)
