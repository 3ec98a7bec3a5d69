package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * updateAvailable has no default, so there is no no-arg constructor and Gson leaves missing keys
 * false or null.
 */
data class AppUpdateDto(
    @SerializedName("update_available") val updateAvailable: Boolean,
    @SerializedName("version_code") val versionCode: Int? = null,
    @SerializedName("version_name") val versionName: String? = null,
    @SerializedName("apk_url") val apkUrl: String? = null,
    @SerializedName("is_forced") val isForced: Boolean = false,
    @SerializedName("release_notes") val releaseNotes: String? = null
)
