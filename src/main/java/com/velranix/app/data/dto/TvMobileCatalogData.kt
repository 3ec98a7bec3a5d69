package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * `data` payload of the TV mobile catalog: pricing plans, payment methods
 * and WhatsApp contact details for a session.
 */
data class TvMobileCatalogData(
    @SerializedName("blocked") val blocked: Boolean = false,
    @SerializedName("session_id") val session_id: String? = null,
    @SerializedName("device_id") val device_id: String? = null,
    @SerializedName("expires_at") val expires_at: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("payment_mode") val payment_mode: String? = null,
    @SerializedName("preferred_provider") val preferred_provider: String? = null,
    @SerializedName("plans") val plans: List<TvPricingPlanDto> = emptyList(),
    @SerializedName("methods") val methods: List<TvPaymentMethodDto> = emptyList(),
    @SerializedName("whatsapp_number") val whatsapp_number: String? = null,
    @SerializedName("whatsapp_message_template") val whatsapp_message_template: String? = null
)
