package app.core

import com.velranix.app.core.receiver.Rws
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// StreamSession's three loops, picked by [kind]:
// 0 prepares the binaries, 1 readies the receiver,
// anything else bridges the binary state into the session.
class SessionLoopCoroutine(
    private val owner: StreamSession,
    private val kind: Int,
) {

    /**
     * Kind 2 suspends in collect until the flow ends or the coroutine is cancelled.
     */
    suspend fun run(): Any? {
        return when (kind) {
            // Prepares the binaries on the IO dispatcher.
            0 -> run {
                val binaries: BinaryManager = owner.binaries
                withContext(Dispatchers.IO) { binaries.prepare() }
            }
            1 -> run {
                val receiver: Rws = owner.downloader
                // Runs on the caller's dispatcher, unlike kind 0.
                receiver.ensureReady()
            }
            else -> run {
                val state = owner.binaries.state
                // Every value the flow emits is passed on to stateIndex.
                state.collect { value -> owner.stateIndex(value) }
            }
        }
    }
}
