package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null fcm_token or hardware_fingerprint is left out of the JSON.
 */
data class PasscodeVerifyRequest(
    @SerializedName("passcode") val passcode: String,
    @SerializedName("device_id") val device_id: String,
    @SerializedName("fcm_token") val fcm_token: String? = null,
    @SerializedName("app_version_code") val app_version_code: Int,
    @SerializedName("hardware_fingerprint") val hardware_fingerprint: String? = null,
) {
    /** The passcode guard's form: the stored passcode, device id, client version and DRM id (the hardware fingerprint). */
    constructor(sessionToken: String, deviceId: String, clientVersion: Int, drmDeviceId: String?) :
        this(passcode = sessionToken, device_id = deviceId, app_version_code = clientVersion, hardware_fingerprint = drmDeviceId)
}
