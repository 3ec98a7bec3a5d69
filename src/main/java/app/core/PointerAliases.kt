// Pointer-input names used by AppUtils2's pointer wait: typealiases for Compose's pointer types and hand-ons.
package app.core

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange

typealias PointerAwaitScope = AwaitPointerEventScope
typealias PointerEventData = PointerEvent
typealias PointerChange = PointerInputChange
typealias EventPass = PointerEventPass

/** AwaitPointerEventScope.awaitPointerEvent(pass). */
suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/**
 * A type test compiled as a bit set: the bit of this event type (1 shl its number: Unknown 0, Press 1,
 * Release 2, Move 3, Enter 4, Exit 5, Scroll 6) masked by [mask]; 0x42 selects Press and Scroll.
 */
infix fun PointerEventType.and(mask: Int): Int {
    val number = when (this) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        PointerEventType.Scroll -> 6
        else -> 0
    }
    return (1 shl number) and mask
}

object PointerChecks {
    /** The pointer is down. */
    @JvmStatic
    fun isPressed(change: PointerInputChange): Boolean = change.pressed
}
