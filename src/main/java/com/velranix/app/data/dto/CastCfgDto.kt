/*
 * Carries cast settings parsed by Gson; every property is nullable, so callers must handle absent
 * values.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class CastCfgDto(
    @SerializedName("cast_enabled") val castEnabled: Boolean? = null,
    @SerializedName("allow_mpd") val allowMpd: Boolean? = false,
    @SerializedName("description") val description: String? = null,
)
