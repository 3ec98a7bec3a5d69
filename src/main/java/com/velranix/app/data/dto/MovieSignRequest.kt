package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** Body of POST v1/otv/movies/sign: the upstream call to be signed by the server. */
data class MovieSignRequest(
    @SerializedName("path") val path: String,
    @SerializedName("method") val method: String,
    @SerializedName("params") val params: String,
    @SerializedName("headers") val headers: Map<String, String>? = null,
    @SerializedName("body") val body: Map<String, String>? = null,
    @SerializedName("signature") val signature: String? = null,
)
