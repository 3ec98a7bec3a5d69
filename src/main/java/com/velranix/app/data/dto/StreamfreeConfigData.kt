/*
 * StreamFree tab settings and categories; since every property has a default, any key missing from
 * the JSON keeps that value.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class StreamfreeConfigData(
    @SerializedName("tab_visible") val tabVisible: Boolean = true,
    @SerializedName("tab_label") val tabLabel: String = "StreamFree",
    @SerializedName("default_quality") val defaultQuality: String = "1080p",
    @SerializedName("categories") val categories: List<StreamfreeCategoryDto> = emptyList()
)
