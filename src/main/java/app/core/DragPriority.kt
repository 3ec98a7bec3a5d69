package app.core

import androidx.compose.foundation.MutatePriority

/** Shrunk name for Compose foundation MutatePriority. */
typealias DragPriority = MutatePriority
