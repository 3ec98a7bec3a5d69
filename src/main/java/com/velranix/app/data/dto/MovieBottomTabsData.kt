/*
 * Holds the bottom-tab payload read from JSON by Gson. tabList picks the BT_HOME tab (or the first
 * tab) and copies each of its sub tabs into a new MovieTab. The three resolver properties pass
 * that list to MovieTabResolver.INSTANCE and rebuild it on every read, since they are getters with
 * no stored value.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieBottomTabsData(
    @SerializedName("bottomTabs") val bottomTabs: List<MovieTab>? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("badgeVer") val badgeVer: String? = null,
) {
    // Sub tabs of the home tab (or of the first tab when there is no home tab), as tabs
    val tabList: List<MovieTab>?
        get() = (bottomTabs
            ?.firstOrNull { it.btTabType == "BT_HOME" }
            ?: bottomTabs?.firstOrNull())
            ?.subTabs
            ?.map { sub ->
                MovieTab(
                    name = sub.name,
                    tabCode = sub.tabCode,
                    type = sub.type,
                    tabId = sub.tabId,
                    url = sub.url,
                    displayType = sub.displayType,
                )
            }

    /**
     * tabList is null here when bottomTabs is null or empty, or when the chosen tab has null
     * subTabs.
     */
    val moviesTab: MovieTab?
        get() = MovieTabResolver.INSTANCE.moviesTab(tabList)

    val moviesTabCandidates: List<MovieTab>
        get() = MovieTabResolver.INSTANCE.moviesTabCandidates(tabList)

    val defaultTab: MovieTab?
        get() = MovieTabResolver.INSTANCE.defaultTab(tabList)
}
