/*
 * One StreamFree category from JSON: slug and label, plus a visibility flag and sort order that
 * default to true and 0.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class StreamfreeCategoryDto(
    @SerializedName("slug") val slug: String,
    @SerializedName("label") val label: String,
    @SerializedName("is_visible") val isVisible: Boolean = true,
    @SerializedName("sort_order") val sortOrder: Int = 0
)
