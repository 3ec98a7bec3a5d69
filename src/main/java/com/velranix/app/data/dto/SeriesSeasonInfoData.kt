/*
 * Top-level Gson shape for season info, nesting SeriesSeason and, through it, SeriesResolution;
 * all three fields are nullable and null when absent.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesSeasonInfoData(
    @SerializedName("subjectId") val subjectId: String? = null,
    @SerializedName("subjectType") val subjectType: Int? = null,
    @SerializedName("seasons") val seasons: List<SeriesSeason>? = null
)
