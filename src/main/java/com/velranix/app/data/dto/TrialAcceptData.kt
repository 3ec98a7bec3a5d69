/*
 * Holds the session token and expiry string from accepting a trial, with an is_trial flag and
 * optional message and duration details, each field named after its JSON key.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TrialAcceptData(
    @SerializedName("session_token") val session_token: String,
    @SerializedName("expires_at") val expires_at: String,
    @SerializedName("is_trial") val is_trial: Boolean = true,
    @SerializedName("trial_message") val trial_message: String? = null,
    @SerializedName("duration_unit") val duration_unit: String? = null,
    @SerializedName("duration_value") val duration_value: Int? = null,
    @SerializedName("duration_label") val duration_label: String? = null
)
