// Shrunk name for a merged holder: androidx.compose.foundation.layout.PaddingKt (padding, PaddingValues),
// activity-compose BackHandler, LazyVerticalGrid, awaitEachGesture and IntOffset round: hands on to them.
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round

/**
 * Static forwarders. The padding helpers take raw dp floats and wrap each one in Dp. The mask
 * variants zero every side whose bit is set, ignoring the value the caller passed for that side.
 */
object uc8 {
    /**
     * The same value goes on all four edges, so O(m, 8f) gives 8.dp on each side.
     */
    @JvmStatic fun O(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
    /**
     * horizontal applies to both start and end, and vertical applies to both top and bottom.
     */
    @JvmStatic fun P(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
    /** padding(horizontal, vertical) with default mask: bit 1 = horizontal 0, bit 2 = vertical 0. */
    @JvmStatic fun Q(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        m.padding(if (mask and 1 != 0) 0.dp else Dp(horizontal), if (mask and 2 != 0) 0.dp else Dp(vertical))
    /**
     * start and end follow the layout direction, so in right-to-left layouts start is the right
     * edge.
     */
    @JvmStatic fun R(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    /** padding(start, top, end, bottom) with default mask (bits 1, 2, 4, 8 = that side 0). */
    @JvmStatic fun S(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.padding(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))
    @JvmStatic fun N(m: Modifier, paddingValues: PaddingValues): Modifier = m.padding(paddingValues)
    /**
     * Builds PaddingValues with the same side order as R but without a Modifier, for slots such as
     * contentPadding.
     */
    @JvmStatic fun j(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
    /**
     * Example: mask 5 sets bits 1 and 4, which gives start 0.dp and end 0.dp while top and bottom
     * keep their passed values.
     */
    @JvmStatic fun k(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))
    /**
     * Bit 1 zeroes the horizontal pair and bit 2 zeroes the vertical pair.
     */
    @JvmStatic fun i(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(side(horizontal, mask, 1), side(vertical, mask, 2))

    /**
     * Shared by S, k and i. It returns 0.dp when bit is set in mask and otherwise wraps value. For
     * example, mask 6 with bit 2 gives 0.dp.
     */
    private fun side(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) 0.dp else Dp(value)

    /** BackHandler(enabled, onBack). */
    @Composable @JvmStatic fun a(enabled: Boolean = true, onBack: () -> Unit) = BackHandler(enabled, onBack)

    /** LazyVerticalGrid as the shrinker left it (reverseLayout dropped); the mask keeps the library's bit places. */
    @JvmStatic fun e(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?,
        content: (LazyGridScope) -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = composeIn(composer) {
        // Each object slot falls back to its default when its mask bit is set or the argument is
        // null. reverseLayout is always false. userScrollEnabled is forced true by bit 256. A
        // remembered overscroll effect is used only when bit 512 is set; otherwise the passed
        // value goes through, even when it is null.
        LazyVerticalGrid(
            columns, if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            if (mask and 4 != 0 || state == null) rememberLazyGridState() else state,
            if (mask and 8 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding, false,
            if (mask and 32 != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement,
            if (mask and 64 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
            if (mask and 128 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (mask and 256 != 0) true else userScrollEnabled,
            if (mask and 512 != 0) rememberOverscrollEffect() else overscrollEffect, content,
        )
    }

    /**
     * block runs once per gesture, and each new run waits until every pointer from the previous
     * gesture is up. The call suspends until its coroutine is cancelled.
     */
    @JvmStatic suspend fun s(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)

    /** Offset (packed) rounded to an IntOffset (packed). */
    @JvmStatic fun X(offset: Long): Long =
        Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())).round().let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xFFFFFFFFL) }

}
