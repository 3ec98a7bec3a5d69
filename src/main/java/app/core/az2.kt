// Shrunk name for androidx.compose.foundation.lazy.LazyListScope's item/items with defaults: hands on to them.
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

object az2 {
    /** item(key, contentType = null, content); mask bit 1 = key unset. */
    @JvmStatic fun L(scope: LazyListScope, key: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int) =
        scope.item(if (mask and 1 != 0) null else key, null, content)

    /**
     * The same, with the content as a ComposableLambdaImpl of a Function3 (the TV inbox list's closing item). It is a
     * Function3, but Kotlin's cast to a function type checks the arity it reports (2), so the cast is left to the JVM.
     */
    @JvmStatic fun L(scope: LazyListScope, key: Any?, content: ComposableLambda, mask: Int) =
        L(scope, key, erased<@Composable LazyItemScope.() -> Unit>(content), mask)

    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T

    /** items(count, key, contentType = { null }, itemContent); mask bit 2 = key unset. */
    @JvmStatic fun N(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, itemContent: @Composable LazyItemScope.(Int) -> Unit, mask: Int) =
        scope.items(count, if (mask and 2 != 0) null else key, { null }, itemContent)

    /** The same, with the rows as a ComposableLambdaImpl of a Function4 (PlayerListContent's rows, the trending grid's rows); cast as L's. */
    @JvmStatic fun N(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, itemContent: ComposableLambda, mask: Int) =
        N(scope, count, key, erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent), mask)
}
