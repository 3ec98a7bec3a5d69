/*
 * Mirrors controller flows onto BitrateController fields, chosen by variant: 0 combines policy,
 * presence and the network snapshot into a Triple, while 1 and 2 copy lastProgress and
 * playbackToken, skipping repeated values. Any other variant stores 0 under LAST_POSITION_KEY.
 */
package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class StateSyncJob(
    private val controller: BitrateController,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // combine emits nothing until each of the three flows has emitted at least once.
                val flow = combine(
                    controller.policyManager.policy,
                    controller.presenceManager.presence,
                    controller.networkObserver.getSnapshot()
                ) { policy, presence, snapshot -> Triple(policy, presence, snapshot) }
                // collectLatest returns only when the flow completes or the calling coroutine is
                // cancelled, so invoke keeps running for variants 0 to 2.
                flow.collectLatest { b -> controller.combinedState = b }
            }
            1 -> {
                val flow = controller.preferences.settings.map { it.lastProgress }.distinctUntilChanged()
                flow.collectLatest { b -> controller.lastProgress = b }
            }
            2 -> {
                val flow = controller.networkObserver.getSnapshot().map { it.playbackToken }.distinctUntilChanged()
                flow.collectLatest { b -> controller.playbackToken = b }
            }
            else -> {
                // Suspends until the DataStore write finishes, then returns.
                controller.preferences.context.dataStore.edit { it[LAST_POSITION_KEY] = 0L }
            }
        }
    }
}
