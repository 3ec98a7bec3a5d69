// Library types and static forms under the names the search screen's Kotlin holders use (MediaTaskContinuation, RetryingCoroutine, LoadingSequenceJob).
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

/** The search screen's category index (a ParcelableIntState) as MediaTaskContinuation kind 5 reads it. */
typealias MutableState4 = MutableIntState

/** Compose's FocusRequester under the name RetryingCoroutine uses. */
typealias FocusTarget = FocusRequester

/** Compose's FocusRequester under the name LoadingSequenceJob uses. */
typealias FocusAnchor = FocusRequester

/** FocusTarget.request(target): asks the requester for focus (throws when it is not attached). */
fun FocusRequester.Companion.request(target: FocusRequester) {
    target.requestFocus()
}

/** The search keyboard's focus step: SearchComposablesKt.tryFocusOrFallback. */
fun tryFocusOrFallback(primary: FocusRequester, fallback: FocusRequester) {
    SearchComposablesKt.tryFocusOrFallback(primary, fallback)
}
