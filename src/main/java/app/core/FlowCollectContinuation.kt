/*
 * Collects the flow by passing each value to a FlowCollectAdapter built from target and 3.
 */
package app.core

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectWithAdapterSecond(target: FlowCollectTarget) {
    collect(FlowCollectAdapter(target, 3))
}
