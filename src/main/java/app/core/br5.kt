package app.core

/** Shrunk name for Rect (Kotlin uses): the real type. */
typealias br5 = androidx.compose.ui.geometry.Rect
