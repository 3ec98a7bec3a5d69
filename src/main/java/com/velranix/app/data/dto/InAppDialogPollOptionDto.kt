/*
 * A single poll choice pairing an id with its display label.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class InAppDialogPollOptionDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
)
