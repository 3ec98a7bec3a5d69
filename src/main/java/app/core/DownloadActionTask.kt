// The coroutine DownloadActionReceiver launches for a notification action: kind 0 pause, 1 resume, 2 cancel, 3 retry.
package app.core

import com.velranix.app.service.DownloadActionReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DownloadActionTask(
    @JvmField val receiver: DownloadActionReceiver,
    @JvmField val downloadId: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** Runs the action as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val manager = receiver.downloadRepository
        when (kind) {
            0 -> manager.pauseDownload(downloadId)
            1 -> manager.resumeDownload(downloadId)
            2 -> manager.cancelDownload(downloadId)
            else -> manager.retryDownload(downloadId)
        }
    }
}
