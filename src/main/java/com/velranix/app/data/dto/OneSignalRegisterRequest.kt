/*
 * Request body registering a OneSignal player id; the platform defaults to "mobile" and the
 * package name is optional.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class OneSignalRegisterRequest(
    @SerializedName("player_id") val playerId: String,
    @SerializedName("platform") val platform: String = "mobile",
    @SerializedName("package_name") val packageName: String? = null
)
