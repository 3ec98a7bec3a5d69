package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The list may arrive under suggestions or data; items() picks one and never returns null.
 */
data class SearchSuggestionsResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("suggestions") val suggestions: List<String>? = null,
    @SerializedName("data") val data: List<String>? = null,
) {
    // Non-empty suggestions win; otherwise falls back to data, then to an empty list.
    fun items(): List<String> = suggestions?.ifEmpty { data } ?: data ?: emptyList()
}
