package app.core

import androidx.compose.ui.graphics.TransformOrigin

/** Shrunk name for the TransformOrigin value class: boxes a packed origin (as kp6 packs it). */
object ub7 {
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): TransformOrigin? =
        TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
