// tryRequestFocus as the Kotlin lambdas call it, unqualified (a top-level function of the first commit's SearchScreen file):
// it hands on to SearchScreenKt.tryRequestFocus, the first commit's body.
package app.core

import androidx.compose.ui.focus.FocusRequester

/** Returns false instead of throwing when requestFocus raises an Exception (a requester not attached yet). */
fun tryRequestFocus(focusRequester: FocusRequester): Boolean = SearchScreenKt.tryRequestFocus(focusRequester)
