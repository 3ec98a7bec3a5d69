/*
 * Holds the rmx_mode string, a default audio index and a description, each nullable and null by
 * default.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RmxCfgDto(
    @SerializedName("rmx_mode") val rmxMode: String? = null,
    @SerializedName("default_audio_index") val defaultAudioIndex: Int? = null,
    @SerializedName("description") val description: String? = null,
)
