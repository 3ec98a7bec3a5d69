/*
 * Carries a tab's two optional icon strings, filled by Gson from JSON.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieTabIcon(
    @SerializedName("selectIcon") val selectIcon: String? = null,
    @SerializedName("defaultIcon") val defaultIcon: String? = null
)
