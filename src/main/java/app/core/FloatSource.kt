// The app's observable Float slot (cursor alpha, ratios, alignments): a Compose snapshot MutableFloatState.
package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class FloatSource(value: Float) : MutableFloatState by mutableFloatStateOf(value) {
    /** The current value, as the text cursor's draw step reads it. */
    fun get(): Float = floatValue
}
