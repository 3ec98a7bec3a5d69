/*
 * Holds a user's record as read by Gson; every field has a default, so a missing receiver_eligible
 * reads false.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("expdate")
    val expdate: String? = null,
    @SerializedName("paydate")
    val paydate: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("receiver_eligible")
    val receiver_eligible: Boolean = false,
)
