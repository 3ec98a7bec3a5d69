/*
 * Holds what the server returns when a TV payment session opens: the QR link to show, the session
 * id and polling secret for later status checks, expiry details, and optional WhatsApp contact
 * text.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPaymentSessionData(
    @SerializedName("session_id")
    val session_id: String,
    @SerializedName("qr_url")
    val qr_url: String,
    @SerializedName("polling_secret")
    val polling_secret: String,
    @SerializedName("expires_at")
    val expires_at: String,
    @SerializedName("ttl_seconds")
    val ttl_seconds: Int = 300,
    @SerializedName("whatsapp_number")
    val whatsapp_number: String? = null,
    @SerializedName("whatsapp_message_template")
    val whatsapp_message_template: String? = null
)
