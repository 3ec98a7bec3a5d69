package app.core

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The registerTrigger block of MeasurementFutures (R8 had merged it into ChannelLoadTask as kind 5):
 * hands the trigger uri on to the wrapped measurement manager.
 */
class MeasurementTriggerTask(
    private val owner: MeasurementFutures,
    private val trigger: Uri,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner.impl.registerTrigger(trigger)
        return Unit
    }
}
