package app.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A hot stream of app events that callers outside coroutines emit into (push callbacks); the
 * latest event is replayed to a collector that starts later (a click that launched the app).
 */
class EventStream<T> {
    private val flow = MutableSharedFlow<T>(replay = 1, extraBufferCapacity = 16)

    /** The events, for the UI to collect. */
    val events: SharedFlow<T> = flow.asSharedFlow()

    /** Emits without suspending; with the buffer full the oldest waiting event is kept. */
    fun emit(value: T) {
        flow.tryEmit(value)
    }
}
