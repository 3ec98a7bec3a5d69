/*
 * Status of a passcode challenge as Gson reads it. Only status lacks a default, and remaining
 * seconds, session token and expiry may be null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class PasscodeChallengeStatusData(
    @SerializedName("status") val status: String,
    @SerializedName("seconds_remaining") val seconds_remaining: Int? = null,
    @SerializedName("session_token") val session_token: String? = null,
    @SerializedName("expires_at") val expires_at: String? = null,
    @SerializedName("is_trial") val is_trial: Boolean = false,
)
