// The coroutine DownloadActionReceiver launches for a notification action: kind 0 pause, 1 resume, 2 cancel, 3 retry.
package app.core

import com.velranix.app.service.DownloadActionReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DownloadActionTask(
    @JvmField val receiver: DownloadActionReceiver,
    @JvmField val downloadId: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DownloadActionJob(kind, receiver, downloadId).execute()
    }
}
