// Compose's KeyEvent value class as the app's key handlers receive it: the Java handlers that read its native event as the field
// keyEvent (KeyEventHandler3) are handed a KeyEventWrapper by their screen (wrap), the others read a boxed Compose KeyEvent
// through nativeEvent.
package app.core

import androidx.compose.ui.input.key.KeyEvent

class KeyEventWrapper(@JvmField val keyEvent: android.view.KeyEvent) {
    companion object {
        /** The android.view.KeyEvent inside a boxed Compose KeyEvent. */
        @JvmStatic
        fun nativeEvent(event: Any?): android.view.KeyEvent = (event as KeyEvent).nativeKeyEvent

        /** A Compose key listener handing [handler] each event as a KeyEventWrapper; the handler's Boolean is the answer. */
        @JvmStatic
        fun wrap(handler: (Any?) -> Any?): (KeyEvent) -> Boolean = { event -> handler(KeyEventWrapper(event.nativeKeyEvent)) == true }
    }
}
