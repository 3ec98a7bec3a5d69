/*
 * Casts a CanvasSource to AndroidCanvas to reach its Canvas, and keeps one shared scratch Canvas.
 */
package app.core

import android.graphics.Canvas

object CanvasUtil {
    @JvmStatic
    fun CanvasSource.asCanvas(): Canvas = (this as AndroidCanvas).a

    @JvmField
    val scratchCanvas = Canvas()
}
