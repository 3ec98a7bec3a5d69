/*
 * Gson-mapped filter dimension: a type key, display title, showOut flag and a nullable list of
 * values.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieFilterDimension(
    @SerializedName("filterType") val filterType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("showOut") val showOut: Boolean = false,
    @SerializedName("filterValsV2") val filterValsV2: List<MovieFilterVal>? = null
)
