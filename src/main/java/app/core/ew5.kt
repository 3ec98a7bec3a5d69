package app.core

/** Shrunk name for GraphicsLayerScope (Kotlin uses): the real type. */
typealias ew5 = androidx.compose.ui.graphics.GraphicsLayerScope
