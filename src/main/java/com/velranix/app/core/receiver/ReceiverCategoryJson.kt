// One category in the receiver API's /api/categories answer.
package com.velranix.app.core.receiver

import com.google.gson.annotations.SerializedName

data class ReceiverCategoryJson(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String,
  @SerializedName("image") val image: String?
)
