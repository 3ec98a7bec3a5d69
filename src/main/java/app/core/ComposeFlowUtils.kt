package app.core

import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.unit.Dp
import androidx.media3.common.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/** Renamed static holder merged by R8 (FlowKt, media3 Log, Compose shape/border/semantics statics): hands on to them. */
object ComposeFlowUtils {
    /** Lock guarding the log level (media3 Log). */
    @JvmField val lock = Any()

    @JvmField val emptyBuffer: ClipShape = ClipShape(RectangleShape)
    @JvmField val rectangleShape: Shape = RectangleShape

    /** Cache of the grid icon, filled by its first user. */
    @JvmField var cachedIconAlt: ImageVector? = null

    @JvmStatic fun <T> launchProduce(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)

    /** flow.first() with an explicit continuation: the result, or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> first(flow: Flow<T>, continuation: Continuation<T>): Any? =
        (suspend { flow.first() } as (Continuation<T>) -> Any?)(continuation)

    @JvmStatic fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** Modifier.border(width.dp, Color(color), shape). */
    @JvmStatic fun backgroundColor(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    @JvmStatic fun warn(tag: String, message: String) = Log.w(tag, message)

    @JvmStatic fun logWarningWithThrowable(tag: String, message: String, throwable: Throwable?) = Log.w(tag, message, throwable)

    @JvmStatic fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)

    @JvmStatic fun isDispatchNeeded(dispatcher: CoroutineDispatcher, context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    @JvmStatic fun dispatchResume(result: Any?, continuation: Continuation<Any?>) = continuation.resumeWith(Result.success(result))

    @JvmStatic fun createStateHolder(): Channel<Any?> = Channel()

    /** Invalidates the node's semantics. */
    @JvmStatic fun cancelChildren(node: SemanticsModifierNode) = node.invalidateSemantics()

    /** Icons.AutoMirrored.Filled.MenuBook. */
    @JvmStatic fun documentaryIcon(): ImageVector = Icons.AutoMirrored.Filled.MenuBook

    /** DelegatingContent mode 0: the dialog state as an alert (FrameAreaJoins.DialogStateAlert). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun content(onDismiss: () -> Unit, onAction: (DialogState) -> Unit, state: DialogState) = DialogStateAlert(onDismiss, onAction, state)
}
