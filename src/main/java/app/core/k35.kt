/*
 * Exposes thirty-two Material 3 palette colours as plain longs that Java code can keep in static
 * fields. Each field reads a PaletteTokens Color and turns its packed ULong into a Long with
 * toLong(), which keeps all 64 bits, so Color(x.toULong()), as k41.m does with its color argument,
 * gets the same colour back. The file-wide suppression lets this code reach PaletteTokens despite
 * its restricted visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.material3.tokens.PaletteTokens

/** Shrunk name for material3's PaletteTokens (the colours ColorTokens copies): hands on to them, packed. */
object k35 {
    /**
     * Each value is read once, when k35 is first loaded, and never changes after that; a negative
     * long is normal here, because toLong() carries the top bit of the ULong into the sign bit.
     */
    @JvmField val a: Long = PaletteTokens.Error10.value.toLong()
    @JvmField val b: Long = PaletteTokens.Error100.value.toLong()
    @JvmField val d: Long = PaletteTokens.Error40.value.toLong()
    @JvmField val e: Long = PaletteTokens.Error90.value.toLong()
    @JvmField val f: Long = PaletteTokens.Neutral0.value.toLong()
    @JvmField val g: Long = PaletteTokens.Neutral10.value.toLong()
    @JvmField val h: Long = PaletteTokens.Neutral100.value.toLong()
    @JvmField val k: Long = PaletteTokens.Neutral20.value.toLong()
    @JvmField val p: Long = PaletteTokens.Neutral87.value.toLong()
    @JvmField val q: Long = PaletteTokens.Neutral90.value.toLong()
    @JvmField val r: Long = PaletteTokens.Neutral92.value.toLong()
    @JvmField val s: Long = PaletteTokens.Neutral94.value.toLong()
    @JvmField val t: Long = PaletteTokens.Neutral95.value.toLong()
    @JvmField val u: Long = PaletteTokens.Neutral96.value.toLong()
    @JvmField val v: Long = PaletteTokens.Neutral98.value.toLong()
    @JvmField val w: Long = PaletteTokens.NeutralVariant30.value.toLong()
    @JvmField val x: Long = PaletteTokens.NeutralVariant50.value.toLong()
    @JvmField val y: Long = PaletteTokens.NeutralVariant80.value.toLong()
    @JvmField val z: Long = PaletteTokens.NeutralVariant90.value.toLong()
    /**
     * The field letters carry no meaning of their own, so find a colour by the token named on the
     * right, not by letter order.
     */
    @JvmField val A: Long = PaletteTokens.Primary10.value.toLong()
    @JvmField val B: Long = PaletteTokens.Primary100.value.toLong()
    @JvmField val C: Long = PaletteTokens.Primary40.value.toLong()
    @JvmField val D: Long = PaletteTokens.Primary80.value.toLong()
    @JvmField val E: Long = PaletteTokens.Primary90.value.toLong()
    @JvmField val F: Long = PaletteTokens.Secondary10.value.toLong()
    @JvmField val G: Long = PaletteTokens.Secondary100.value.toLong()
    @JvmField val I: Long = PaletteTokens.Secondary40.value.toLong()
    @JvmField val J: Long = PaletteTokens.Secondary90.value.toLong()
    @JvmField val K: Long = PaletteTokens.Tertiary10.value.toLong()
    @JvmField val L: Long = PaletteTokens.Tertiary100.value.toLong()
    @JvmField val O: Long = PaletteTokens.Tertiary40.value.toLong()
    @JvmField val Q: Long = PaletteTokens.Tertiary90.value.toLong()
}
