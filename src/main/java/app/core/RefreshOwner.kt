package app.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/**
 * RefreshJob's owner is the app's RemoteConfig: session = its root detector (signals, summary,
 * changes), refresher = its incident reporter, pending = a session existing (reports need one).
 */
typealias RefreshOwner = RemoteConfig

val RefreshOwner.session: RootDetector get() = config

val RefreshOwner.refresher: IncidentReporter get() = incidentReporter

val RefreshOwner.pending: Deferred<Unit>
    get() = synchronized(this) {
        sessionReady ?: startupScope.async(start = CoroutineStart.LAZY) {
            sessionManager.sessionTokenFlow.first { !it.isNullOrBlank() }
            Unit
        }.also { sessionReady = it }
    }

/** A refresh submits the detector's current summary when it changed. */
fun IncidentReporter.refresh() = submitIfChanged()
