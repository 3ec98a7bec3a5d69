/*
 * Id and name of one staff type, read from JSON by Gson.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class StaffType(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null
)
