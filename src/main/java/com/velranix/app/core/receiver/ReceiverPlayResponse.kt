package com.velranix.app.core.receiver

import com.google.gson.annotations.SerializedName

/**
 * Answer of the receiver's play request: ok plus the relay playlist URL and channel on success,
 * or a message on failure. SerializedName fixes the wire names.
 */
data class ReceiverPlayResponse(
  @SerializedName("ok") val success: Boolean,
  @SerializedName("playlistUrl") val playlistUrl: String? = null,
  @SerializedName("channelId") val channelId: Int? = null,
  @SerializedName("channelTitle") val channelTitle: String? = null,
  @SerializedName("message") val message: String? = null
) {
  val ok: Boolean
    get() = success
}
