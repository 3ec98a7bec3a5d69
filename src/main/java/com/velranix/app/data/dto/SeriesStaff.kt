/*
 * Gson-mapped staff entry whose JSON keys match the property names; every field is nullable and
 * stays null when its key is missing, so readers must null-check.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesStaff(
    @SerializedName("staffId") val staffId: String? = null,
    @SerializedName("staffType") val staffType: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("character") val character: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null
)
