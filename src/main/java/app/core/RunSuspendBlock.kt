// The coroutine body LambdaAction's kind 27 launches: runs the given suspend block in the scope.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RunSuspendBlock(private val block: suspend () -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
