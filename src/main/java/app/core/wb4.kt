package app.core

/** Shrunk name for MotionDurationScale (Kotlin uses): the real type. */
typealias wb4 = androidx.compose.ui.MotionDurationScale
