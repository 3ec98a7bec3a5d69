/*
 * Name and logo for one side of a matchup; either may be null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class StreamfreeTeamDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null
)
