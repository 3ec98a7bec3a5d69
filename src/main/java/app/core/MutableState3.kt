package app.core

import androidx.compose.runtime.MutableIntState

/** Shrunk name for Compose MutableIntState. */
typealias MutableState3 = MutableIntState
