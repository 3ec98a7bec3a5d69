/*
 * Maps one payment method JSON object; only id is non-nullable, and it is 0 when no value is given
 * in Kotlin.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPaymentMethodDto(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("auto_gateway_context") val auto_gateway_context: String? = null,
)
