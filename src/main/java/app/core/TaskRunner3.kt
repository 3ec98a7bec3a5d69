// Merged suspend block (run by launch/withContext) whose case is chosen by kind; the cases are written from their callers.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskRunner3(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // Apn's pinning-failure report, launched on TrustMonitor's scope: records T03 on the
        // detector, whose change event carries it to IncidentReporter (RefreshJob). Recording is
        // idempotent, so the record Apn makes before launching and this one give one report.
        23 -> (receiver as TrustMonitor).detector.appendResult("T03", true)
        else -> throw IllegalStateException("TaskRunner3 case $kind")
    }
}
