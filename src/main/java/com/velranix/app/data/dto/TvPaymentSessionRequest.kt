/*
 * Carries the device id sent when asking to open a payment session.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPaymentSessionRequest(
    @SerializedName("device_id")
    val device_id: String
)
