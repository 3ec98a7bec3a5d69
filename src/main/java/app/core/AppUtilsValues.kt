// Small value types named by AppUtils2 (and a few other files): marker symbols, the null marker, state-flow
// boxes (kotlinx.coroutines' MutableStateFlow), a plain value holder, Compose's packed size and layout
// orientation, and AnimationVector under its shrunk name.
package app.core

import androidx.compose.animation.core.AnimationVector
import kotlinx.coroutines.flow.MutableStateFlow

/** A named marker object (kotlinx.coroutines' Symbol); [kind] is the tag it was made with. */
class MarkerSymbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}

/** The marker that stands for a null value inside a state box. */
object NullMarker {
    @JvmField
    val NULL: Any = MarkerSymbol("NULL", 6)
}

/** A state box: kotlinx.coroutines' MutableStateFlow. */
typealias ValueBox = MutableStateFlow<Any?>

/** MutableStateFlow(value), with the null marker turned back into null. */
fun ValueBox(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(if (value === NullMarker.NULL) null else value)

/** A holder of one nullable value. */
class NullableHolder(@JvmField val value: Any?)

/** Type of AppUtils2.sharedState: nothing in the sources reads or writes it, so it is any object. */
typealias SharedState = Any

/** A mutable holder of one value. */
class ValueHolder {
    @JvmField
    var value: Any? = null
}

/** A size packed as one Long (width in the high 32 bits, height in the low 32 bits). */
class PackedSize(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second
    }
}

/** Main axis of a row (Horizontal) or a column (Vertical), as Compose foundation's layout code names it. */
enum class LayoutOrientation { Horizontal, Vertical }

/** Compose's AnimationVector, with the members AppUtils2.copyVector calls. */
typealias MotionVector = AnimationVector

fun AnimationVector.newVector(): AnimationVector = AnimationVectorAccess.newVector(this)
fun AnimationVector.size(): Int = AnimationVectorAccess.size(this)
fun AnimationVector.get(index: Int): Float = AnimationVectorAccess.get(this, index)
fun AnimationVector.set(index: Int, value: Float) = AnimationVectorAccess.set(this, index, value)

/** A pair of callbacks (handler, callback) that AppUtils2.combineCallbacks builds. */
class SwitchAdapter(@JvmField val kind: Int, @JvmField val handler: Action2)

class CombinedCallback(@JvmField val adapter: SwitchAdapter, @JvmField val callback: Action1)
