package app.core

import androidx.compose.ui.graphics.TransformOrigin

/** Shrunk name for TransformOriginKt: TransformOrigin(x, y) as its packed long (x bits high, y bits low). */
object kp6 {
    @JvmStatic
    fun a(pivotFractionX: Float, pivotFractionY: Float): Long {
        val origin = TransformOrigin(pivotFractionX, pivotFractionY)
        return (origin.pivotFractionX.toRawBits().toLong() shl 32) or (origin.pivotFractionY.toRawBits().toLong() and 0xFFFF_FFFFL)
    }
}
