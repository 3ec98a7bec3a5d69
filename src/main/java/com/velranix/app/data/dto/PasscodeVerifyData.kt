/*
 * Carries the result of verifying a passcode, mapped by Gson from snake_case JSON keys;
 * session_token and expires_at are the only fields without a default.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class PasscodeVerifyData(
    @SerializedName("session_token") val session_token: String,
    @SerializedName("passcode") val passcode: String? = null,
    @SerializedName("expires_at") val expires_at: String,
    @SerializedName("is_trial") val is_trial: Boolean = false,
    @SerializedName("trial_message") val trial_message: String? = null,
    @SerializedName("user") val user: UserData? = null,
)
