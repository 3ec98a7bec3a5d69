// Names that FlowCollectAdapter (a merged kotlinx.coroutines flow class) uses for flows and kotlinx's
// combine (its collectors are PreferenceFlowCollector, aliased at the end of that file): typealiases and hand-ons to the real kotlinx.coroutines API.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlin.coroutines.Continuation

/** Upstream flows of the adapter's cases (a DataStore's data, a mapped preference, a state flow...). */
typealias SourceFlow = Flow<Any?>
typealias StreamFlow = Flow<Any?>
typealias HotFlow = Flow<Any?>
typealias ValueFlow = Flow<Any?>
typealias OperatorFlow = Flow<Any?>
typealias ChainedFlow = Flow<Any?>

/** Array factory of kotlinx's combine: one slot per combined flow. */
class ArrayFactory(val mode: Int, val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/**
 * The transform lambda that the app passed to kotlinx's combine (arity 3: collector, values, continuation).
 * Its body is app code that the first commit lacks, so running it fails plainly.
 */
class CombineTransform(val arity: Int, val mode: Int, val completion: Continuation<Any?>?) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        throw UnsupportedOperationException("combine transform $mode: its code is not in the sources")
    }
}

/** kotlinx.coroutines' internal combineInternal, handed on to the public combineTransform. */
object FlowCombining {
    suspend fun combineLatest(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        flows: Array<Flow<Any?>>,
    ) {
        combineTransform(flows.asIterable()) { values: Array<Any?> -> transform(this, values) }.collect(collector)
    }
}
