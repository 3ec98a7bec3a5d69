/*
 * One page of a country's stations; has_more says whether another page follows, and it falls back
 * to false and page 0.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioCountryStationsPage(
    @SerializedName("stations") val stations: List<RadioApiStation>? = null,
    @SerializedName("has_more") val has_more: Boolean = false,
    @SerializedName("page") val page: Int = 0,
)
