package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collectUpstream run creates its own holder, so separate collections never share the
 * previous value's work.
 */
internal object FlowCollectCoroutine {

    /**
     * Runs the owner's transform for [value], emitting into [collector].
     */
    fun transformValue(
        owner: LatestTransformFlow,
        collector: FlowCollector<Any?>,
        value: Any?
    ): suspend CoroutineScope.() -> Unit = {
        owner.transform(collector, value)
    }

    /**
     * Collects the owner's upstream flow in this scope, sharing one holder for the work started
     * for the previous value.
     */
    fun collectUpstream(
        owner: LatestTransformFlow,
        collector: FlowCollector<Any?>
    ): suspend CoroutineScope.() -> Unit = {
        val previous = ObjectHolder()
        owner.flow.collect(LatestValueCollector(previous, this, owner, collector))
    }
}
