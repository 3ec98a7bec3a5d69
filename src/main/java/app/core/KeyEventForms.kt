// Hand-ons for Java key handlers that receive Compose's boxed KeyEvent (its members have mangled JVM names).
package app.core

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object KeyEventForms {
    /** True when the boxed Compose KeyEvent is a key release. */
    @JvmStatic
    fun isKeyUp(event: Any?): Boolean = (event as KeyEvent).type == KeyEventType.KeyUp
}
