/*
 * Station record used in the home lists and country sections, with an id, name, source_url,
 * integer order and status, and a logo.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class RadioDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: String?,
    @SerializedName("source_url") val source_url: String,
    @SerializedName("order") val order: Int,
    @SerializedName("status") val status: Int,
)
