/*
 * Gson maps the snake_case keys such as shorts_message onto camelCase properties; each message is
 * null when its key is absent.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class ShareConfigData(
    @SerializedName("shorts_message") val shortsMessage: String? = null,
    @SerializedName("reels_message") val reelsMessage: String? = null,
    @SerializedName("app_message") val appMessage: String? = null
)
