// Readable names of Compose types used by the Kotlin files of app.core (AppUtils2 and others): typealiases.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp

typealias UiModifier = Modifier
typealias FocusRequesterRef = FocusRequester
typealias MutableValueState = MutableState<Any?>
typealias DpValue = Dp
