/*
 * Trial-accept request body, where device_id and nonce are required and fcm_token and
 * hardware_fingerprint default to null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TrialAcceptRequest(
    @SerializedName("device_id") val device_id: String,
    @SerializedName("nonce") val nonce: String,
    @SerializedName("fcm_token") val fcm_token: String? = null,
    @SerializedName("hardware_fingerprint") val hardware_fingerprint: String? = null
)
