package app.core

import androidx.compose.ui.input.key.Key

/** Shrunk name for Key (value class over a long key code): its Companion keys and equality, handed on. */
object js2 {
    @JvmField val a: Long = Key.Back.keyCode
    @JvmField val b: Long = Key.NavigatePrevious.keyCode
    @JvmField val c: Long = Key.NavigateNext.keyCode
    @JvmField val d: Long = Key.DirectionUp.keyCode
    @JvmField val e: Long = Key.DirectionDown.keyCode
    @JvmField val f: Long = Key.DirectionLeft.keyCode
    @JvmField val g: Long = Key.DirectionRight.keyCode
    @JvmField val h: Long = Key.DirectionCenter.keyCode
    @JvmField val p: Long = Key.Tab.keyCode
    @JvmField val r: Long = Key.Enter.keyCode
    @JvmField val u: Long = Key.Escape.keyCode
    @JvmField val D: Long = Key.PageUp.keyCode
    @JvmField val E: Long = Key.PageDown.keyCode
    @JvmField val F: Long = Key.NumPadEnter.keyCode

    /** Key equality. */
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b
}
