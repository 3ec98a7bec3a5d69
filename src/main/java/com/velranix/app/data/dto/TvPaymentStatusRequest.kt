/*
 * Pairs a session id with its polling secret to ask for that session's status.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPaymentStatusRequest(
    @SerializedName("session_id")
    val session_id: String,
    @SerializedName("polling_secret")
    val polling_secret: String
)
