package app.core

import androidx.compose.ui.input.key.KeyEvent

/** Shrunk name for the Compose KeyEvent value class: hands on to its native android KeyEvent. */
object os2 {
    @JvmStatic
    fun a(event: Any?): android.view.KeyEvent = (event as KeyEvent).nativeKeyEvent
}
