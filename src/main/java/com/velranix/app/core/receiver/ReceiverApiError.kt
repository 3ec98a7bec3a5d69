package com.velranix.app.core.receiver

import com.google.gson.annotations.SerializedName

/** Error body of the receiver's HTTP API (400/401/429 answers). */
data class ReceiverApiError(
  @SerializedName("error") val error: String
)
