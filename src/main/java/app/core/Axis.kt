package app.core

import androidx.compose.foundation.gestures.Orientation

/** Shrunk name for Compose foundation gestures Orientation (Horizontal / Vertical). */
typealias Axis = Orientation
