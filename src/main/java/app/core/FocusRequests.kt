// tryRequestFocus as the Kotlin lambdas call it, unqualified (its Java body is SearchScreenKt's, whose file stays out).
package app.core

import androidx.compose.ui.focus.FocusRequester

/** Returns false instead of throwing when requestFocus raises an Exception (a requester not attached yet). */
fun tryRequestFocus(focusRequester: FocusRequester): Boolean = try {
    focusRequester.requestFocus()
    true
} catch (e: Exception) {
    false
}
