package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** The app status the passcode screen polls: a required update, or maintenance mode with its message. */
data class AppStatusData(
    @SerializedName("update") val update: AppStatusUpdate? = null,
    @SerializedName("maintenance") val maintenance: Boolean = false,
    @SerializedName("maintenance_message") val maintenanceMessage: String? = null,
)

/** The update entry of the app status: whether it must be installed, and its version name. */
data class AppStatusUpdate(
    @SerializedName("is_required") val is_required: Boolean = false,
    @SerializedName("version_name") val version_name: String? = null,
)
