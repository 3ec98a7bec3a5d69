/*
 * Maps a redeem result: passcode, session_token and expires_at are required, while is_trial
 * defaults to false and max_devices to 1.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPaymentRedeemData(
    @SerializedName("passcode") val passcode: String,
    @SerializedName("session_token") val session_token: String,
    @SerializedName("expires_at") val expires_at: String,
    @SerializedName("is_trial") val is_trial: Boolean = false,
    @SerializedName("max_devices") val max_devices: Int = 1,
)
