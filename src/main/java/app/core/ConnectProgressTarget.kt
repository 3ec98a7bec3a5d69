// What ChannelStateUpdater's connection-progress branch reports to: the session's start generation and its progress setter.
package app.core

import java.util.concurrent.atomic.AtomicInteger

/** A session that starts a stream (StreamSession's start-up progress): progress counts only for the current [generation]. */
interface ConnectProgressTarget {
    val generation: AtomicInteger

    fun setProgress(percent: Int, message: String)
}
