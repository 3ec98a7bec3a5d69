// One channel in the receiver API's /api/channels answer.
package com.velranix.app.core.receiver

import com.google.gson.annotations.SerializedName

data class ReceiverChannelJson(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String,
  @SerializedName("logo") val logo: String?,
  @SerializedName("category_id") val category_id: Int?
)
