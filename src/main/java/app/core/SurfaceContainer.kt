// Shrunk holder of tv-material's clickable Surface as the staff page's cards call it (its tonalElevation is a Dp, mangled for Java): hands on to cardWidget.
package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceGlow
import androidx.tv.material3.ClickableSurfaceScale
import androidx.tv.material3.ClickableSurfaceShape

object SurfaceContainer {
    /**
     * Surface(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow, content);
     * mask bits 3, 4 and 9 leave enabled, tonalElevation and glow at their defaults (cardWidget).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun render(
        onClick: () -> Unit, modifier: Modifier, onLongClick: (() -> Unit)?, enabled: Boolean, tonalElevation: Float,
        shape: ClickableSurfaceShape, colors: ClickableSurfaceColors, scale: ClickableSurfaceScale?,
        border: ClickableSurfaceBorder?, glow: ClickableSurfaceGlow?, content: Any,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeIn(composer) {
        cardWidget(
            onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors,
            scale ?: androidx.tv.material3.ClickableSurfaceDefaults.scale(),
            border ?: androidx.tv.material3.ClickableSurfaceDefaults.border(),
            glow, content as (@Composable BoxScope.() -> Unit), mask,
        )
    }

}
