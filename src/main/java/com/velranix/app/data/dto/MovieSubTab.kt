package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** One sub tab of a bottom tab; MovieBottomTabsData turns these into MovieTab entries. */
data class MovieSubTab(
    @SerializedName("name") val name: String? = null,
    @SerializedName("tabCode") val tabCode: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("tabId") val tabId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("displayType") val displayType: String? = null
)
