// Density (androidx.compose.ui.unit.Density) with its value-class members under the plain names that
// DelegatingDensity overrides; the real members hand on to them, and Density.x extensions read any Density.
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

/**
 * Each override below unwraps its value class to a primitive or a packed Long and calls the
 * abstract function of matching shape, so an implementation supplies these eleven functions
 * besides Density's own density and fontScale; the top-level extensions further down run the other
 * way.
 */
interface DensityMembers : Density {
    /** Int.toDp(). */
    fun toPx(i: Int): Float
    /** Dp.toPx(). */
    fun toPx(f: Float): Float
    /** Dp.roundToPx(). */
    fun roundToPx(f: Float): Int
    /** TextUnit.roundToPx(). */
    fun roundToPx(j: Long): Int
    /** Float.toDp(). */
    fun toDp(f: Float): Float
    /** Dp.toSp(). */
    fun toSp(f: Float): Long
    /** Float.toSp(). */
    fun toTextUnit(f: Float): Long
    /** DpSize.toSize(). */
    fun toDpFromPx(j: Long): Long
    /** Size.toDpSize(). */
    fun toDpSize(j: Long): Long
    /** TextUnit.toPx(). */
    fun toPx(j: Long): Float
    /** TextUnit.toDp(). */
    fun toDp(j: Long): Float

    /**
     * Unqualified calls here reach the abstract members, because a member wins over a same-named
     * top-level extension; the Float results are wrapped back into Dp.
     */
    override fun Int.toDp(): Dp = Dp(toPx(this))
    override fun Dp.toPx(): Float = toPx(value)
    override fun Dp.roundToPx(): Int = roundToPx(value)
    /**
     * A TextUnit travels as packedValueOf's Long: 16.sp is the Sp bit 0x100000000 or'd with 16f's
     * raw bits 0x41800000, giving 0x141800000.
     */
    override fun TextUnit.roundToPx(): Int = roundToPx(packedValueOf(this))
    override fun Float.toDp(): Dp = Dp(toDp(this))
    override fun Dp.toSp(): TextUnit = textUnitOf(toSp(value))
    override fun Float.toSp(): TextUnit = textUnitOf(toTextUnit(this))
    /**
     * Sizes travel as two floats in one Long, with the width in the high word and the height in
     * the low word.
     */
    override fun DpSize.toSize(): Size = sizeOf(toDpFromPx(packedValueOf(this)))
    override fun Size.toDpSize(): DpSize = dpSizeOf(toDpSize(packedValueOf(this)))
    override fun TextUnit.toPx(): Float = toPx(packedValueOf(this))
    override fun TextUnit.toDp(): Dp = Dp(toDp(packedValueOf(this)))
}

/**
 * Each extension unpacks its argument and calls the receiver's own Density member, so a
 * DensityMembers receiver goes through the overrides above into its abstract functions.
 */
fun Density.toPx(i: Int): Float = i.toDp().value
fun Density.toPx(f: Float): Float = f.dp.toPx()
fun Density.roundToPx(f: Float): Int = f.dp.roundToPx()
fun Density.roundToPx(j: Long): Int = textUnitOf(j).roundToPx()
fun Density.toDp(f: Float): Float = f.toDp().value
fun Density.toSp(f: Float): Long = packedValueOf(f.dp.toSp())
fun Density.toTextUnit(f: Float): Long = packedValueOf(f.toSp())
fun Density.toDpFromPx(j: Long): Long = packedValueOf(dpSizeOf(j).toSize())
fun Density.toDpSize(j: Long): Long = packedValueOf(sizeOf(j).toDpSize())
fun Density.toPx(j: Long): Float = textUnitOf(j).toPx()
fun Density.toDp(j: Long): Float = textUnitOf(j).toDp().value

// Packed forms as the value classes keep them: two floats (high, low), or a TextUnit's type bits over its value bits.
private fun pack(high: Float, low: Float): Long = (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xFFFFFFFFL)
/**
 * Reads the upper word that pack stores. pack masks the low float's sign-extended bits so that a
 * negative height cannot fill that word. pack(1f, 2f) is 0x3F80000040000000, which reads back as
 * 1f here and 2f from low.
 */
private fun high(j: Long): Float = Float.fromBits((j shr 32).toInt())
private fun low(j: Long): Float = Float.fromBits(j.toInt())
private fun packedValueOf(size: Size): Long = pack(size.width, size.height)
private fun packedValueOf(size: DpSize): Long = pack(size.width.value, size.height.value)
private fun sizeOf(j: Long): Size = Size(high(j), low(j))
private fun dpSizeOf(j: Long): DpSize = DpSize(Dp(high(j)), Dp(low(j)))
/**
 * Sp sets bit 32 and Em sets bit 33 above the value's raw bits. The value is masked so that a
 * negative value leaves those type bits intact.
 */
private fun packedValueOf(unit: TextUnit): Long = when (unit.type) {
    TextUnitType.Sp -> 0x100000000L
    TextUnitType.Em -> 0x200000000L
    else -> 0L
} or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
/**
 * Only bits 32 to 39 are compared. A type other than Sp or Em, or any other bits there, yields
 * TextUnit.Unspecified and drops the value bits; 0x141800000 yields 16.sp.
 */
private fun textUnitOf(j: Long): TextUnit = when (j and 0xFF00000000L) {
    0x100000000L -> low(j).sp
    0x200000000L -> low(j).em
    else -> TextUnit.Unspecified
}
