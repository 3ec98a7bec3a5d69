package app.core

import androidx.compose.animation.EnterExitState

/** Shrunk name for Compose animation EnterExitState (PreEnter, Visible, PostExit). */
typealias ExitState = EnterExitState
