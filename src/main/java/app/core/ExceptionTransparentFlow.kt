/*
 * Wraps an upstream flow so that a completion action runs after collection: with the thrown cause
 * on failure, or with null after normal completion.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionTransparentFlow(
    private val upstream: Flow<Any?>,
    private val transform: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // The action gets an ErrorCollector wrapping the cause, and the original exception is
            // rethrown afterwards so downstream still sees it.
            FlowActions.invokeSafely(ErrorCollector(e), transform, e)
            throw e
        }
        // Runs the action with no cause once the upstream completed normally.
        val safeCollector = ContextCheckingCollector(collector, coroutineContext)
        try {
            transform(safeCollector, null)
        } finally {
            // This sits in finally so it also happens when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
