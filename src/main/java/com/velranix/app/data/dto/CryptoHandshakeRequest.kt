/*
 * Handshake request body carrying the device id and public key as required strings.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class CryptoHandshakeRequest(
    @SerializedName("device_id") val device_id: String,
    @SerializedName("public_key") val public_key: String,
)
