/*
 * Holds one receiver status snapshot for Gson, whose @SerializedName values pin the JSON keys so
 * renaming a Kotlin property leaves the wire format unchanged.
 */
package com.velranix.app.core.receiver

import com.google.gson.annotations.SerializedName

data class ReceiverStatusJson(
  @SerializedName("enabled") val enabled: Boolean,
  @SerializedName("muxState") val muxState: String,
  @SerializedName("muxProgress") val muxProgress: Int,
  @SerializedName("channelId") val channelId: Int?,
  @SerializedName("channelTitle") val channelTitle: String?,
  @SerializedName("playlistUrl") val playlistUrl: String?,
  @SerializedName("error") val error: String?
) {
  /**
   * Calls that name ok, status or progress resolve here and are passed on field for field with no
   * checks, so progress keeps whatever Int it is given.
   */
  companion object {
    /** The status as ReceiverPlaybackController reports it: ok (enabled), relay phase (muxState) and its percent (muxProgress). */
    operator fun invoke(
      ok: Boolean,
      status: String,
      progress: Int,
      channelId: Int?,
      channelTitle: String?,
      playlistUrl: String?,
      error: String?
    ): ReceiverStatusJson = ReceiverStatusJson(enabled = ok, muxState = status, muxProgress = progress, channelId = channelId, channelTitle = channelTitle, playlistUrl = playlistUrl, error = error)
  }
}
