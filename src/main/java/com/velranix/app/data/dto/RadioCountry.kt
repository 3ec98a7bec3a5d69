/*
 * One country entry as Gson reads it: its name, its code and its station count.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioCountry(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("station_count") val station_count: Int,
)
