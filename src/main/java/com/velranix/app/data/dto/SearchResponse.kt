/*
 * Wraps a search reply: a success flag, the grouped results as SearchData and an error string.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: SearchData? = null,
    @SerializedName("error") val error: String? = null,
)
