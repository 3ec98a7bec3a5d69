/*
 * Pairs session_id with polling_secret as the two required fields of a redeem body.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPaymentRedeemRequest(
    @SerializedName("session_id") val session_id: String,
    @SerializedName("polling_secret") val polling_secret: String,
)
