package app.core

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Shrunk name for Compose GraphicsLayerScope. */
typealias LayerScope = GraphicsLayerScope

/** GraphicsLayerScope.clip under the setter name the layer blocks call. */
fun GraphicsLayerScope.setClip(clip: Boolean) {
    this.clip = clip
}
