/*
 * Holds a passcode status response, mapped by Gson from the JSON keys named in each
 * SerializedName; every field has a default, so absent keys leave false or null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class PasscodeStatusData(
    @SerializedName("is_trial") val is_trial: Boolean = false,
    @SerializedName("expires_at") val expires_at: String? = null,
    @SerializedName("trial_expires_at") val trial_expires_at: String? = null,
    @SerializedName("trial_message") val trial_message: String? = null,
    @SerializedName("receiver_eligible") val receiver_eligible: Boolean? = null,
    @SerializedName("user") val user: UserData? = null,
)
