package app.core

import androidx.compose.ui.Modifier

/** Shrunk name for a Modifier constant that a surface chains first; no element of it survives: the empty Modifier. */
object bt3 {
    @JvmField val b: Modifier = Modifier
}
