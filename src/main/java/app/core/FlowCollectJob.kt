package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FlowCollectJob(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val block: suspend ProduceStateScope<Any?>.() -> Unit,
    private val state: MutableState<Any?>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend fun run() {
        // The block writes into state within the caller scope's context; kind is not consulted.
        val lt = ProduceStateScopeImpl(state, scope.coroutineContext)
        lt.block()
    }

    /**
     * The form rememberFlowState builds (produceState's effect block): the producer and the remembered state; the
     * scope is the effect's own, given when LaunchedEffect runs the block.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(producer: Function2<Any?, Any?, Any?>, state: MutableState<Any?>, continuation: Continuation<*>?, kind: Int) :
        this(kind, CoroutineScope(EmptyCoroutineContext), producer as suspend ProduceStateScope<Any?>.() -> Unit, state)

    /** Runs the producer in a ProduceStateScope over the state, in the launching effect's scope. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(effectScope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(ProduceStateScopeImpl(state, effectScope.coroutineContext), continuation)
}

/** produceState's scope (private in Compose runtime): the state's value plus the effect's coroutine context. */
class ProduceStateScopeImpl(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
