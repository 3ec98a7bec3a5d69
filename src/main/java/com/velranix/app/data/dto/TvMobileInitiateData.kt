/*
 * Gson maps each snake_case JSON key onto the property of the same name, and every property here
 * is nullable.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor and any
 * absent key stays null.
 */
data class TvMobileInitiateData(
    @SerializedName("payment_request_id") val payment_request_id: Int? = null,
    @SerializedName("order_id") val order_id: String? = null,
    @SerializedName("checkout_id") val checkout_id: String? = null,
    @SerializedName("checkout_url") val checkout_url: String? = null,
    @SerializedName("approval_url") val approval_url: String? = null,
    @SerializedName("plan_name") val plan_name: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("message") val message: String? = null,
)
