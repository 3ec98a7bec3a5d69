package app.core

import androidx.compose.ui.geometry.Size

/** Shrunk name for Size's value-class members (mangled for Java): hands on to Size. */
object gl6 {
    /** The packed value of a boxed Size. */
    @JvmStatic
    fun a(size: Any?): Long = (size as Size).packedValue

    /** A boxed Size. */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): Size? = Size(packed)

    /** Size.height. */
    @JvmStatic
    fun b(packed: Long): Float = Size(packed).height

    /** Size.width. */
    @JvmStatic
    fun d(packed: Long): Float = Size(packed).width
}
