/*
 * Gson-mapped holder of a resolution and an epNum; absent JSON keys read as 0.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesResolution(
    @SerializedName("resolution") val resolution: Int = 0,
    @SerializedName("epNum") val epNum: Int = 0
)
