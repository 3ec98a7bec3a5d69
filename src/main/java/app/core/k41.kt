package app.core

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Shrunk name for RectangleShapeKt (R8 merged BorderKt, FlowKt.stateIn, CompletableDeferred and a node
 * invalidation into it): hands on to them.
 */
object k41 {
    @JvmField val i: Shape = RectangleShape

    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun m(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.border(width.dp, brush, shape). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** Flow.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> S(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** CompletableDeferred(). */
    @JvmStatic
    fun a(): CompletableDeferred<Any?> = CompletableDeferred()

    /** invalidateSemantics() of a node whose text substitution changed. */
    @JvmStatic
    fun I(node: SemanticsModifierNode) = node.invalidateSemantics()
}
