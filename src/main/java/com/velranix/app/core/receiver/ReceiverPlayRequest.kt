package com.velranix.app.core.receiver

import com.google.gson.annotations.SerializedName

/** Body of the receiver's play request; the channel id may come as channelId or channel_id. */
data class ReceiverPlayRequest(
  @SerializedName("channelId") val channelId: Int? = null,
  @SerializedName("channel_id") val channelIdSnake: Int? = null
) {
  fun resolvedChannelId(): Int = channelId?.takeIf { it > 0 } ?: channelIdSnake ?: 0
}
