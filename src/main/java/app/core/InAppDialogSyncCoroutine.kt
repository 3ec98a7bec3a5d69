package app.core

import kotlinx.coroutines.delay

/**
 * Background jobs that keep the in-app dialog queue of [ScopeHolder] up to date.
 */
class InAppDialogSyncCoroutine(
    private val holder: ScopeHolder
) {
    /**
     * Initial sync: fetch all pending dialogs, enqueue any not already shown or queued,
     * then show the first one if nothing is currently visible.
     */
    suspend fun syncDialogs() {
        val currentDialog = holder.dialogState
        val pending = holder.repository.fetchPendingDialogs()
        val queue = holder.dialogQueue

        // The visible dialog counts as known, so it is never queued a second time.
        val knownIds = buildSet {
            currentDialog.value?.dialogId?.let { add(it) }
            queue.forEach { add(it.dialogId) }
        }

        // Walking the fetched list backwards while inserting at the front keeps the fetched order
        // at the head of the queue, ahead of dialogs that were already queued.
        for (dialog in pending.asReversed()) {
            if (dialog.dialogId !in knownIds) {
                queue.addFirst(dialog)
            }
        }

        if (currentDialog.value == null) {
            ScopeHolder.ensureDialogShown(holder)
        }
    }

    // Refreshes every 90 seconds until cancelled.
    suspend fun pollLoop() {
        while (true) {
            delay(90_000L)
            holder.refresh()
        }
    }
}
