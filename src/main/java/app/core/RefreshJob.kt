/*
 * Calls refresh on owner.refresher in response to the session. Kind 0 collects session changes and
 * refreshes on each granted value; collectLatest cancels a running refresh when a newer value
 * arrives. Other kinds refresh once: directly when the session is not compromised and its summary
 * is not blank, or after owner.pending completes when it is compromised.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RefreshJob(
    private val kind: Int,
    private val owner: RefreshOwner,
) : suspend (CoroutineScope) -> Unit {

    // How OrizonTvApplication starts it: (config, null, kind) launched in the config's startupScope.
    constructor(owner: RefreshOwner, completion: Continuation<*>?, kind: Int) : this(kind, owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (kind == 0) {
            val allowEventFlow = owner.session.changes
            allowEventFlow.collectLatest { granted -> if (granted) owner.refresher.refresh() }
        } else {
            if (!owner.session.isCompromised()) {
                if (owner.session.getSummary().isNotBlank()) owner.refresher.refresh()
            } else {
                owner.pending.await()
                owner.refresher.refresh()
            }
        }
    }
}
