package app.core

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Shrunk name for material3's RippleKt: b = the ripple indication (bounded, radius, color; mask bits 1, 2, 4 = defaults). */
object dx5 {
    @JvmStatic fun b(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, mask: Int): Indication =
        ripple(
            if (mask and 1 != 0) true else bounded,
            if (mask and 2 != 0) Dp.Unspecified else Dp(radius),
            if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
        )
}
