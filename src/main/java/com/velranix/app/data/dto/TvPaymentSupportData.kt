/*
 * Holds an optional WhatsApp contact number and message template; either may be null when absent.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPaymentSupportData(
    @SerializedName("whatsapp_number")
    val whatsapp_number: String? = null,
    @SerializedName("whatsapp_message_template")
    val whatsapp_message_template: String? = null
)
