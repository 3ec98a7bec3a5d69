package app.core

/**
 * Suspending pointer-input steps used for gesture detection.
 */

class SwipeGestureHandler(private val timeoutMillis: Long, private val source: PressSource) {
    suspend fun awaitSwipe(pointerScope: GestureScope): GestureAction {
        val nextEvent = TimeoutUtils.awaitWithTimeout(pointerScope, timeoutMillis, RectPredicate(14, source))
        // A result together with a specified position counts as a drag
        return if (nextEvent != null && (source.packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            GestureAction.Drag
        } else {
            // Only the first change of the last event is checked, and it is consumed only when
            // returning Up.
            val lastChange = pointerScope.state.lastEvent.changes.first()
            if (MovieUiUtils.isHiddenOnly(lastChange)) {
                lastChange.consume()
                GestureAction.Up
            } else {
                GestureAction.Cancel
            }
        }
    }

    suspend fun awaitDragEvent(pointerScope: GestureScope, start: DragEvent): DragEvent {
        val timestamp = start.timestamp
        pointerScope.currentState()
        // Skip events earlier than 40 ms after the start event
        val targetTimestamp = timestamp + 40L
        var latestPosition: DragEvent
        // At least one event is always awaited. With a start at 1000 ms, the first event at 1040
        // ms or later is returned.
        do {
            latestPosition = PointerEventHelpers.awaitPointerEventDefault(pointerScope, 3)
        } while (latestPosition.timestamp < targetTimestamp)
        return latestPosition
    }
}
