package app.core

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

suspend fun readStoredSession(
    receiver: ByteHolder,
    extra: SeriesCoroutines
) {
    val session = receiver.session
    extra(session)
}

suspend fun logReadError(
    receiver: FlowCollector<BooleanFlag>,
    e: Throwable
) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", e)
    // Emitting true on a read failure means collectors still get a value.
    receiver.emit(BooleanFlag(true))
}

// Emits the first source that differs from the default, or the default itself
suspend fun emitSource(
    receiver: FlowCollector<SessionSource>,
    vararg values: SessionSource?
) {
    val default = SessionSource.Default
    // Nulls are skipped, so a later value that differs from Default is still found.
    val nonDefault = values.firstOrNull { it != null && it != default }
    receiver.emit(nonDefault ?: default)
}
