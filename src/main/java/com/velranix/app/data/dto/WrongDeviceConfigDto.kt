/*
 * Holds a config read by Gson: an enabled flag, two URLs and alert text, with shouldBlock deciding
 * from them whether to block.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class WrongDeviceConfigDto(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("mobile_app_download_url")
    val mobileAppDownloadUrl: String? = null,
    @SerializedName("tv_install_guide_url")
    val tvInstallGuideUrl: String? = null,
    @SerializedName("alert_title")
    val alertTitle: String? = null,
    @SerializedName("alert_message")
    val alertMessage: String? = null,
) {
    /**
     * Needs the flag on and both URLs non-blank; the alert title and message play no part in the
     * result.
     */
    fun shouldBlock(): Boolean =
        isEnabled && !mobileAppDownloadUrl.isNullOrBlank() && !tvInstallGuideUrl.isNullOrBlank()
}
