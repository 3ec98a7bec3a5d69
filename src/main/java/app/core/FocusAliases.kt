package app.core

import androidx.compose.ui.focus.FocusRequester

/**
 * FocusRequesterTarget.java is a copy of Compose's FocusRequester (its internals stay out of the
 * build): Kotlin callers use the library class under this name, and its static request forms.
 */
typealias FocusRequesterTarget = FocusRequester

fun FocusRequester.Companion.requestFocus(target: FocusRequester) {
    target.requestFocus()
}

/** The same request under the R8-outlined name that DelayedDismissJob calls. */
fun FocusRequester.Companion.focusProperties(target: FocusRequester) {
    target.requestFocus()
}
