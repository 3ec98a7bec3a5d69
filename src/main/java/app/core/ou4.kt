package app.core

import androidx.compose.ui.geometry.Offset

/** Shrunk name for Offset's value-class members (mangled for Java): hands on to Offset. */
object ou4 {
    /** The packed value of a boxed Offset. */
    @JvmStatic
    fun a(offset: Any?): Long = (offset as Offset).packedValue

    /** A boxed Offset. */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Offset? = Offset(packed)

    /** Offset.minus. */
    @JvmStatic
    fun g(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

    /** Offset.plus. */
    @JvmStatic
    fun h(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
}
