package app.core

import androidx.compose.ui.focus.FocusRequester

/** Shrunk name for FocusRequester's statics: hands on to FocusRequester and its Companion. */
object n02 {
    @JvmField val b: FocusRequester = FocusRequester.Default
    @JvmField val c: FocusRequester = FocusRequester.Cancel

    /** FocusRequester.requestFocus(). */
    @JvmStatic
    fun a(requester: FocusRequester) {
        requester.requestFocus()
    }
}
