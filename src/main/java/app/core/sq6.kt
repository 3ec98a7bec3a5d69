package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextRange

/** Shrunk name for TextRangeKt (R8 merged an icon cache field in): TextRange(start, end) as its packed long. */
object sq6 {
    /** Cached icon built by StreamfreeCategoryRow. */
    @JvmField
    var a: ImageVector? = null

    @JvmStatic
    fun a(start: Int, end: Int): Long {
        val range = TextRange(start, end)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFF_FFFFL)
    }
}
