/*
 * Holds one radio station's details as read from JSON by Gson; only id and name are declared
 * non-null, the rest may be null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioStationDetailDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("genre") val genre: String?,
    @SerializedName("description") val description: String?,
)
