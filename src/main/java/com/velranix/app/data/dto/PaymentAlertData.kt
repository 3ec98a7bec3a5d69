/*
 * Wraps an optional in-app dialog for a payment alert, defaulting to null when absent.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class PaymentAlertData(
    @SerializedName("dialog") val dialog: InAppDialogDto? = null,
)
