package app.core

import androidx.compose.ui.unit.IntOffset

/** Shrunk name for IntOffset's value-class members (mangled for Java): hands on to IntOffset. */
object io2 {
    /** The packed value of a boxed IntOffset. */
    @JvmStatic
    fun a(offset: Any?): Long = (offset as IntOffset).let { pack(it.x, it.y) }

    /** A boxed IntOffset. */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): IntOffset? = IntOffset((packed shr 32).toInt(), packed.toInt())

    /** IntOffset equality. */
    @JvmStatic
    fun a(a: Long, b: Long): Boolean = a == b

    /** IntOffset.plus. */
    @JvmStatic
    fun c(a: Long, b: Long): Long {
        val r = IntOffset((a shr 32).toInt(), a.toInt()) + IntOffset((b shr 32).toInt(), b.toInt())
        return pack(r.x, r.y)
    }

    /** IntOffset.toString. */
    @JvmStatic
    fun d(packed: Long): String = IntOffset((packed shr 32).toInt(), packed.toInt()).toString()

    private fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFF_FFFFL)

    /** IntOffset(packedValue) for Kotlin callers that build one from its packed Long (x in the high 32 bits). */
    operator fun invoke(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
}
