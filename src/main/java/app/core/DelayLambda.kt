/*
 * Runs the source's execute step as a suspend lambda, then returns Unit for kind 0 and true for
 * any other kind.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class DelayLambda(
    val source: DelayLambdaSource,
    val kind: Int,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        source.execute()
        return when (kind) {
            0 -> Unit
            else -> true
        }
    }
}
