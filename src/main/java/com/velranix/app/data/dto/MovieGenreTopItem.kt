/*
 * Gson-mapped ranking entry: optional subject info, a number defaulting to 0, and stationSource
 * text.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieGenreTopItem(
    @SerializedName("info") val info: MovieSubject? = null,
    @SerializedName("number") val number: Int = 0,
    @SerializedName("stationSource") val stationSource: String? = null
)
