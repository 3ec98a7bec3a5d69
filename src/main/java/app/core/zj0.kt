package app.core

import androidx.compose.ui.graphics.Color

/**
 * Shrunk name for more Color.Companion constants (merged, static long fields). Which constant each letter
 * held is read from its uses (screen background, field surface, text, secondary text, focused chip).
 */
object zj0 {
    @JvmField val a: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.DarkGray.value.toLong()
    @JvmField val d: Long = Color.Gray.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.LightGray.value.toLong()
    @JvmField val i: Long = Color.White.value.toLong()
    @JvmField val j: Long = Color.Black.value.toLong()

    /** The screen background colour (Color.Black). */
    @JvmStatic
    fun a(): Long = a
}
