package app.core

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

internal object ViewScanCoroutine {

    /**
     * Returns a sequence of the receiver view followed by all views under it in a depth-first
     * scan.
     */
    fun scanViews(view: View) = sequence {
        // yield the current view
        yield(view)

        // if the current view is a viewgroup, descend
        if (view is ViewGroup) {
            // descendants already walks every level, so no recursion is needed here. The receiver
            // is yielded once, before all of them.
            yieldAll(view.descendants)
        }

    }
}

/**
 * Follows the first pressed pointer, switching to another pressed pointer when it is lifted, and
 * resets the tracked id to -1 once no pointer is pressed any more.
 */
internal fun trackPointer(tracker: PointerTracker): suspend PointerScope.() -> Unit = {
    val down = awaitFirstPress()
    tracker.pointerId = down.id
    tracker.position = down.position
    while (true) {
        // Only pressed changes count. Keeping the tracked id while it is still pressed stops the
        // tracker jumping between fingers.
        val pressed = awaitEvent(PointerPass.Main).changes.filter { it.pressed }
        val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            tracker.pointerId = change.id
            tracker.position = change.position
        }
        // When nothing is pressed, change is null, so position keeps the last pressed location
        // while the id becomes -1.
        if (pressed.isEmpty()) {
            tracker.pointerId = -1L
            break
        }
    }
}
