/*
 * Channel list reply: a success flag, a nullable channel list and a nullable error string, mapped
 * by Gson.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class ChannelsResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: List<ChannelDto>? = null,
    @SerializedName("error") val error: String? = null,
)
