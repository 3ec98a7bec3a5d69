package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.sp

/** Shrunk name for TextUnitKt (R8 merged an icon cache field in): hands on to it. */
object vq6 {
    /** Cached icon built by StreamfreeCategoryRow. */
    @JvmField
    var a: ImageVector? = null

    /** Int.sp as the packed TextUnit. */
    @JvmStatic
    fun k(value: Int): Long = packSp(value.sp.value)

    /** Double.sp as the packed TextUnit. */
    @JvmStatic
    fun j(value: Double): Long = packSp(value.sp.value)

    /** TextUnit's packing (its packedValue is internal): unit type Sp in the high bits, the float's bits low. */
    private fun packSp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
