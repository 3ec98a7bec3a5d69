// Shrunk name for a merged holder: androidx.compose.foundation.ScrollKt (rememberScrollState, scroll modifiers),
// CompositionLocalConsumerModifierNode.currentValueOf and two Material icon getters: hands on to them.
package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp

object og6 {
    /** rememberScrollState(0). */
    @JvmStatic fun e0(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composeIn(composer) { state = rememberScrollState() }
        return state!!
    }

    /** The shrinker merged verticalScroll and horizontalScroll: isVertical picks one. */
    @JvmStatic fun g0(m: Modifier, state: ScrollState, isVertical: Boolean): Modifier =
        if (isVertical) m.verticalScroll(state) else m.horizontalScroll(state)

    @JvmStatic fun <T> G(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    @JvmStatic fun L(): ImageVector = Icons.Filled.KeyboardArrowDown
    @JvmStatic fun P(): ImageVector = Icons.Filled.Lock

    /**
     * HorizontalPager with the arguments in the shrinker's order; the null slots and the boolean are only ever
     * passed as defaults (mask bits of contentPadding, pageSize, alignment, fling, scroll flags, nested scroll, ...).
     */
    @JvmStatic fun g(
        pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, mask: Int, a: Any?, b: Any?,
        pageContent: Function4<PagerScope, Int, Composer, Int, *>, composer: Composer, key: ((Int) -> Any)?, c: Any?, d: Any?,
        modifier: Modifier?, e: Any?, f: Any?, state: PagerState, g: Any?, reverseLayout: Boolean,
    ) = composeIn(composer) {
        HorizontalPager(
            state, modifier ?: Modifier, pageSpacing = Dp(pageSpacing), beyondViewportPageCount = beyondViewportPageCount, key = key,
            pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
        )
    }

}
