/*
 * Holds a track search's query and category for Gson, sending resultCount as result_count; count
 * and region default to null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SearchTrackRequest(
    @SerializedName("query") val query: String,
    @SerializedName("category") val category: String,
    @SerializedName("result_count") val resultCount: Int? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("platform") val platform: String = "android_tv"
)
