// Hand-ons for Java key handlers that receive Compose's boxed KeyEvent (its members have mangled JVM names).
package app.core

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

object KeyEventForms {
    /** True when the boxed Compose KeyEvent is a press (key down) of the D-pad's Up key. */
    @JvmStatic
    fun isUpPress(event: Any?): Boolean =
        (event as KeyEvent).type == KeyEventType.KeyDown && event.key == Key.DirectionUp
}
