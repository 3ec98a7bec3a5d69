package app.core

import kotlinx.coroutines.flow.collectLatest

class RefreshJob(
    private val kind: Int,
    private val owner: RefreshOwner,
) {

    suspend fun run() {
        if (kind == 0) {
            val allowEventFlow = owner.session.changes
            // collectLatest cancels an unfinished refresh when a newer change arrives; false
            // values never refresh.
            allowEventFlow.collectLatest { granted -> if (granted) owner.refresher.refresh() }
        } else {
            if (!owner.session.isCompromised()) {
                if (owner.session.getSummary().isNotBlank()) owner.refresher.refresh()
            } else {
                // This path waits for pending and skips the summary check.
                owner.pending.await()
                owner.refresher.refresh()
            }
        }
    }
}
