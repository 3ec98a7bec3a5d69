package app.core

import androidx.compose.ui.unit.Dp

/** Shrunk name for Dp's value-class members (mangled for Java): hands on to Dp. */
object jh1 {
    /** The float value of a boxed Dp. */
    @JvmStatic
    fun a(dp: Any?): Float = (dp as Dp).value

    /** A boxed Dp. */
    @JvmStatic
    @JvmName("box")
    fun box(value: Float): Dp? = Dp(value)

    /** Dp.compareTo. */
    @JvmStatic
    fun a(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

    /** Dp equality. */
    @JvmStatic
    fun b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
