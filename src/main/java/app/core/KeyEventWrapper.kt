// Compose's KeyEvent value class as the app's key handlers receive it (boxed): hands on to its native Android KeyEvent.
package app.core

import androidx.compose.ui.input.key.KeyEvent

object KeyEventWrapper {
    /** The android.view.KeyEvent inside a boxed Compose KeyEvent. */
    @JvmStatic
    fun nativeEvent(event: Any?): android.view.KeyEvent = (event as KeyEvent).nativeKeyEvent
}
