/*
 * Request body for dismissing a dialog, where action defaults to "dismissed".
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class DismissDialogRequest(
    @SerializedName("action")
    val action: String = "dismissed",
)
