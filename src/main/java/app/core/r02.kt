package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** Shrunk name for FocusRequesterElement (internal): hands on to Modifier.focusRequester. */
object r02 {
    @JvmStatic
    fun a(requester: FocusRequester): Modifier = Modifier.focusRequester(requester)
}
