package app.core

import androidx.compose.ui.graphics.Color

/**
 * Shrunk holder of Compose Color statics for callers that pass colours as packed longs
 * (Color.Black, Color.copy, Color equality and toString), plus the stream card's foreground and
 * accent colours.
 */
object ColorValues {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val BLACK: Long = black

    @JvmField
    val FILL: Long = black

    @JvmField
    val FOREGROUND: Long = Color.White.value.toLong()

    @JvmField
    val ACCENT: Long = Color(0xFF8B5CF6).value.toLong()

    /** Left-over reads of the Color companion in the hash functions; the value is not used. */
    @JvmField
    val SEED: Int = 0

    @JvmField
    val HASH_SEED: Int = 0

    /** Color.copy with the shrinker's default mask: bit 1 keeps alpha, 2 red, 4 green, 8 blue. */
    @JvmStatic
    fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }

    @JvmStatic
    fun copyColor(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long =
        copy(color, alpha, red, green, blue, mask)

    @JvmStatic
    fun sameColor(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun longsEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun toDisplayString(color: Long): String = Color(color.toULong()).toString()
}
