package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** Datos detallados del staff. */
data class StaffInfoData(
    @SerializedName("staffId") val staffId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("staffTypes") val staffTypes: List<StaffType>? = null,
    @SerializedName("subjectNum") val subjectNum: Int = 0,
)
