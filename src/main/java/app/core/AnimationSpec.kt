package app.core

import androidx.compose.ui.unit.Dp

/** Shrunk name for the Compose AnimationSpec of the Dp threshold animations (ThresholdAnimator). */
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Dp>
