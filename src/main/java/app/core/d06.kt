// Shrunk name for androidx.compose.foundation.shape.RoundedCornerShapeKt: hands on to it.
package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d06 {
    /**
     * CircleShape is a RoundedCornerShape with 50 percent corners.
     */
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    /**
     * The Int overload widens the size to Float, so b(8) and b(8f) give the same 8.dp corners.
     */
    @JvmStatic fun b(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with default mask (bits 1, 2, 4, 8 = 0.dp). */
    @JvmStatic fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else Dp(topStart), if (mask and 2 != 0) 0.dp else Dp(topEnd),
            if (mask and 4 != 0) 0.dp else Dp(bottomEnd), if (mask and 8 != 0) 0.dp else Dp(bottomStart),
        )
}
