// Shrunk name for androidx.compose.foundation.layout.SizeKt (size modifiers): hands on to it.
package app.core

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Size modifiers callable from Java; each Float size argument is a Dp count, wrapped in Dp before
 * the library call.
 */
object il6 {
    /**
     * fraction is the share of the incoming maximum width to fill, from 0 to 1, so 0.5 against a
     * maximum of 400 px gives 200 px.
     */
    @JvmStatic fun g(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    /**
     * With no fraction, the whole available width is filled.
     */
    @JvmStatic fun h(m: Modifier): Modifier = m.fillMaxWidth()
    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
    @JvmStatic fun f(m: Modifier): Modifier = m.fillMaxSize()
    @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
    @JvmStatic fun d(m: Modifier): Modifier = m.fillMaxHeight()
    @JvmStatic fun i(m: Modifier, height: Float): Modifier = m.height(Dp(height))
    /**
     * n gives width and height the same Dp, and o sets them separately.
     */
    @JvmStatic fun n(m: Modifier, size: Float): Modifier = m.size(Dp(size))
    @JvmStatic fun o(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))
    @JvmStatic fun r(m: Modifier, width: Float): Modifier = m.width(Dp(width))
    /**
     * The Int overload converts to Float first, so r(m, 12) gives the same modifier as r(m, 12f).
     */
    @JvmStatic fun r(m: Modifier, width: Int): Modifier = m.width(Dp(width.toFloat()))
    /** heightIn with default mask: bit 1 = min unset, bit 2 = max unset. */
    @JvmStatic fun k(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))
    /** defaultMinSize with default mask: bit 1 = minWidth unset, bit 2 = minHeight unset. */
    @JvmStatic fun b(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        m.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight))
    /**
     * mask is not read, so wrapContentHeight always keeps its defaults: the content is centred
     * vertically, and its height stays bounded by the incoming maximum.
     */
    @JvmStatic fun u(m: Modifier, mask: Int): Modifier = m.wrapContentHeight()
}
