/*
 * Describes one dialog button by its shown label, an action string and an optional value.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class InAppDialogButtonDto(
    @SerializedName("label")
    val label: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("value")
    val value: String? = null,
)
