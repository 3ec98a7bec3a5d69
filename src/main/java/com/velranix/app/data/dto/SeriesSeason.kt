/*
 * Gson maps one season here, with SeriesResolution items nested in resolutions; absent se and
 * maxEp read as 0, absent allEp and resolutions as null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesSeason(
    @SerializedName("se") val se: Int = 0,
    @SerializedName("maxEp") val maxEp: Int = 0,
    @SerializedName("allEp") val allEp: String? = null,
    @SerializedName("resolutions") val resolutions: List<SeriesResolution>? = null
)
