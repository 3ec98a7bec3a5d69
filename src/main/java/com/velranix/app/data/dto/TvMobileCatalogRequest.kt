/*
 * Request body that sends a catalog session id together with its polling secret.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvMobileCatalogRequest(
    @SerializedName("session_id") val session_id: String,
    @SerializedName("polling_secret") val polling_secret: String
)
