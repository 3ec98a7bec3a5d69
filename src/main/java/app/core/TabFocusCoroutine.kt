// The settings rail's tab-focus coroutine (a merged suspend lambda, kind 6) that SettingsScreenKt.launchTabLoad launches: focuses the tab's requester.
package app.core

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Requests focus on the requester the rail keeps for [tab]; a tab without one, or a requester not yet attached, is left alone. */
class TabFocusCoroutine(
    val requesters: Map<*, *>,
    val tab: NavItemType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val requester = requesters[tab] as FocusRequester? ?: return Unit
        runCatching { requester.requestFocus() }
        return Unit
    }
}
