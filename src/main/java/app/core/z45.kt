package app.core

import androidx.compose.ui.graphics.vector.PathNode

/** Shrunk name for PathNode.Close: hands on to its instance. */
object z45 {
    @JvmField val c: PathNode.Close = PathNode.Close
}
