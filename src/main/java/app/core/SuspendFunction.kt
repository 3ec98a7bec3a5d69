// Base of the app's merged suspend blocks written in Kotlin: a suspend function of the one value it runs on.
package app.core

import kotlin.coroutines.Continuation

/**
 * The value is the coroutine scope (launch), the flow collector (flow builder) or the mutable
 * preferences (DataStore edit) the block was handed; subclasses pick by their case.
 */
abstract class SuspendFunction(arity: Int, completion: Continuation<Any?>?) : suspend (Any?) -> Any? {
    abstract suspend fun run(input: Any?): Any?

    override suspend fun invoke(input: Any?): Any? = run(input)
}
