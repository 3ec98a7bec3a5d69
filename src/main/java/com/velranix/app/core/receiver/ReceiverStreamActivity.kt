package com.velranix.app.core.receiver

/**
 * The defaults describe no activity: idle state, no channel, zero progress.
 */
data class ReceiverStreamActivity(
  val state: ReceiverStreamState = ReceiverStreamState.IDLE,
  val channelTitle: String? = null,
  val progress: Int = 0
)
