package com.velranix.app.core.receiver

/**
 * The defaults describe no activity: idle state, no channel, zero progress.
 */
data class ReceiverStreamActivity(
  val state: ReceiverStreamState = ReceiverStreamState.IDLE,
  val channelTitle: String? = null,
  val progress: Int = 0
) {
  companion object {
    /** The activity as ReceiverPlaybackController names its parts: phase (state) and progressPercent (progress). */
    operator fun invoke(phase: ReceiverStreamState, channelTitle: String?, progressPercent: Int): ReceiverStreamActivity =
      ReceiverStreamActivity(state = phase, channelTitle = channelTitle, progress = progressPercent)
  }
}
