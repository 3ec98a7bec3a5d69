package app.core

/** Shrunk name for DrawScope (Kotlin uses): the real type. */
typealias lj1 = androidx.compose.ui.graphics.drawscope.DrawScope
