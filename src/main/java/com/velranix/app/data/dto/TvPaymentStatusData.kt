/*
 * Describes one polled payment status; only status is required, and every other field falls back
 * to null or false when the JSON leaves it out.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPaymentStatusData(
    @SerializedName("status")
    val status: String,
    @SerializedName("expires_at")
    val expires_at: String? = null,
    @SerializedName("redeem_required")
    val redeem_required: Boolean = false,
    @SerializedName("payment_status")
    val payment_status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("payment_request_id")
    val payment_request_id: Int? = null
)
