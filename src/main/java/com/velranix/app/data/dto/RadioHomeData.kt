/*
 * Payload inside RadioHomeResponse, holding featured and recently played RadioDto lists,
 * per-country sections, two RadioApiStation lists, a country and a has_more flag.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioHomeData(
    @SerializedName("featured") val featured: List<RadioDto>? = null,
    @SerializedName("recently_played") val recently_played: List<RadioDto>? = null,
    @SerializedName("by_country") val by_country: List<RadioCountrySection>? = null,
    @SerializedName("api_stations") val api_stations: List<RadioApiStation>? = null,
    @SerializedName("local_radios") val local_radios: List<RadioApiStation>? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("has_more") val has_more: Boolean? = null,
)
