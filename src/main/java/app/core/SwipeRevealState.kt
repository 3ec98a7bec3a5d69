/*
 * Holds offsets, opacity and flags for a reveal. reveal runs phase 0, marks the state revealing,
 * calls p on the animation, then runs phase 1, each phase inside coroutineScope so it completes
 * before the next step.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import app.core.ou4
import app.core.zl0

class SwipeRevealState(
    var anchor: ou4,
    val threshold: Float,
    val enabled: Boolean,
) {
    var lastValue: Float? = null
    var target: ou4? = null
    val offsetX: Mapper = Mapper(0f)
    val offsetY: Mapper = Mapper(0f)
    val opacity: Mapper = Mapper(0f)
    val animation: zl0 = zl0(true).apply { K(null) }
    val isRevealing = mutableStateOf(false)
    val isHidden = mutableStateOf(false)

    suspend fun reveal() {
        coroutineScope(RevealPhase(this, null, 0))
        isRevealing.value = true
        animation.p()
        coroutineScope(RevealPhase(this, null, 1))
    }
}
