// The app's focus-request coroutines (merged suspend lambdas launched or run as effects): each asks its FocusRequester for focus.
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [kind] tells the call sites apart (1: the episode menu's page effect, 5: ScopedLaunchTask's pending focus, 8: a list's
 * first item once it has items); all of them request focus on [target]. A target not yet attached to a focusable node
 * throws, and that request is dropped.
 */
class FocusRequestTask(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val target: FocusRequester,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        runCatching { target.requestFocus() }
        return Unit
    }
}
