package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so JSON keys that are absent leave the property
 * null.
 */
data class MovieTab(
    @SerializedName("name") val name: String? = null,
    @SerializedName("btTabCode") val btTabCode: String? = null,
    @SerializedName("btTabType") val btTabType: String? = null,
    @SerializedName("operateTabId") val operateTabId: Long? = null,
    @SerializedName("icon") val icon: MovieTabIcon? = null,
    @SerializedName("subTabs") val subTabs: List<MovieSubTab>? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("displayType") val displayType: String? = null
) {
    /** operateTabId as a string, or null when it is missing. */
    val tabId: String? get() = operateTabId?.toString()

    /** A tab built from a sub tab (MovieBottomTabsData.tabList). */
    constructor(name: String?, tabCode: String?, type: String?, tabId: String?, url: String?, displayType: String?) :
        this(name, tabCode, type, tabId?.toLongOrNull(), null, null, url, displayType)

    /** The tab code under its sub tab name. */
    val tabCode: String? get() = btTabCode

    /** The tab type under its sub tab name. */
    val type: String? get() = btTabType
}
