package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The app's observable Int slot (focus indexes, counters, request tokens): a Compose snapshot
 * MutableIntState whose value the callers read and write as current.
 */
class ParcelableIntState(value: Int) : MutableIntState by mutableIntStateOf(value) {
    var current: Int
        get() = intValue
        set(value) {
            intValue = value
        }

    /** The current value, as the staff page reads it for an effect key. */
    fun currentValue(): Int = intValue
}
