package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProduceStateScopeImpl
import kotlinx.coroutines.CoroutineScope

class FlowCollectJob(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val block: suspend ProduceStateScope<Any?>.() -> Unit,
    private val state: MutableState<Any?>,
) {
    suspend fun run() {
        // The block writes into state within the caller scope's context; kind is not consulted.
        val lt = ProduceStateScopeImpl(state, scope.coroutineContext)
        lt.block()
    }
}
