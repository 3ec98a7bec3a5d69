/*
 * Eases a back gesture's progress through BackEasing.Default and emits the result to its
 * collector.
 */
package app.core

import android.window.BackEvent

class BackProgressEmitter(private val collector: Mapper, private val backEvent: BackEvent) {
    public suspend fun emitProgress() {
        val progress = backEvent.progress
        val f = BackEasing.Default.transform(progress)
        collector.emit(f)
    }
}
