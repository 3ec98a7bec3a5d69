package app.core

import androidx.compose.ui.layout.ContentScale

/** Shrunk name for ContentScale.Companion: hands on to ContentScale.Crop. */
object hv0 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
