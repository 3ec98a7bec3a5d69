package app.core

import androidx.compose.ui.graphics.vector.DefaultFillType

/** Shrunk name for VectorKt: hands on to DefaultFillType (PathFillType.NonZero as its int). */
object rm7 {
    @JvmField val a: Int = DefaultFillType.hashCode()
}
