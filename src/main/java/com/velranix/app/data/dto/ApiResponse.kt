package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin emits a no-arg constructor and Gson leaves absent keys at
 * these defaults.
 */
data class ApiResponse<T>(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("code") val code: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("passcode_required") val passcode_required: Boolean = false,
    @SerializedName("challenge_id") val challengeId: Int? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
    @SerializedName("status") val status: String? = null
)
