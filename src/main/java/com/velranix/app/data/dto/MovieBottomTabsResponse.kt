/*
 * Response wrapper: a missing success key reads as false, and missing error and data keys read as
 * null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieBottomTabsResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error") val error: String? = null,
    @SerializedName("data") val data: MovieBottomTabsData? = null,
)
