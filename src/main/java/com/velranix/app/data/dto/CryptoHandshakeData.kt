/*
 * Handshake reply fields: an encrypted AES key, its key id, and expires_at as a Long.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class CryptoHandshakeData(
    @SerializedName("encrypted_aes_key") val encrypted_aes_key: String,
    @SerializedName("key_id") val key_id: String,
    @SerializedName("expires_at") val expires_at: Long,
)
