/*
 * Holds a tab's content blocks along with its id, name and version, filled by Gson from JSON.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieTabOperatingData(
    @SerializedName("tabId") val tabId: Long? = null,
    @SerializedName("tabName") val tabName: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("items") val items: List<MovieBlock>? = null
) {
    /**
     * Returns the items list itself, so it is null when items is absent.
     */
    val blocks: List<MovieBlock>? get() = items
}
