package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Flow whose collection behaviour is selected by [caseId]; [payload] is the upstream
 * source, the value to emit or the builder block.
 */
class FlowCollectAdapter(val caseId: Int, val payload: Any?) : Flow<Any?> {

    /**
     * Fixes caseId to 4, so the block always runs through the flow { } builder in case 4.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(4, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The payload's runtime type must match caseId; any mismatch fails with ClassCastException
        // when collection starts.
        when (caseId) {
            0 -> (payload as SourceFlow).collect(ForwardingCollector(collector, 7))
            1 -> collector.emit(payload)
            2 -> (payload as StreamFlow).collect(ForwardingCollector(collector, 18))
            3 -> (payload as StreamFlow).collect(MappingCollector(collector, 2))
            // Runs the builder block through a safe collector, as the flow { } builder does.
            4 -> flow(payload as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            5 -> (payload as HotFlow).collect(MappingCollector(collector, 10))
            6 -> (payload as ValueFlow).collect(MappingCollector(collector, 16))
            7 -> (payload as OperatorFlow).collect(MappingCollector(collector, 23))
            8 -> {
                // Case 8 passes the same array both to the factory and as the sources combined
                // latest-value-wise.
                val flows = payload as Array<Flow<Any?>>
                FlowCombining.combineLatest(collector, ArrayFactory(10, flows), CombineTransform(3, 2, null), flows)
            }
            else -> (payload as ChainedFlow).collect(MappingCollector(collector, 24))
        }
    }
}
