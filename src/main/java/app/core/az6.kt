// Shrunk name for androidx.tv.material3 SurfaceKt (stand-in in stubs/): hands on to the clickable Surface.
package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceGlow
import androidx.tv.material3.ClickableSurfaceScale
import androidx.tv.material3.ClickableSurfaceShape
import androidx.tv.material3.Surface

object az6 {
    /** Surface(onClick, ...) as the shrinker left it (interactionSource dropped); the mask keeps the library's bit places. */
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier?, onLongClick: (() -> Unit)?, enabled: Boolean, tonalElevation: Float,
        shape: ClickableSurfaceShape?, colors: ClickableSurfaceColors?, scale: ClickableSurfaceScale?,
        border: ClickableSurfaceBorder?, glow: ClickableSurfaceGlow?, content: @Composable BoxScope.() -> Unit,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeIn(composer) {
        Surface(
            onClick, if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            if (mask and 4 != 0) null else onLongClick, if (mask and 8 != 0) true else enabled,
            if (mask and 16 != 0) 0.dp else Dp(tonalElevation),
            if (mask and 32 != 0 || shape == null) ClickableSurfaceDefaults.shape() else shape,
            if (mask and 64 != 0 || colors == null) ClickableSurfaceDefaults.colors() else colors,
            if (mask and 128 != 0 || scale == null) ClickableSurfaceDefaults.scale() else scale,
            if (mask and 256 != 0 || border == null) ClickableSurfaceDefaults.border() else border,
            if (mask and 512 != 0 || glow == null) ClickableSurfaceDefaults.glow() else glow,
            null, content,
        )
    }

    /**
     * The same Surface for content that Java passes as a remembered composable lambda (qm8.W's ComposableLambda). Called
     * through its three-argument invoke: a cast to a function type would count its arity as 2 (Function2 comes first).
     */
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier?, onLongClick: (() -> Unit)?, enabled: Boolean, tonalElevation: Float,
        shape: ClickableSurfaceShape?, colors: ClickableSurfaceColors?, scale: ClickableSurfaceScale?,
        border: ClickableSurfaceBorder?, glow: ClickableSurfaceGlow?, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = a(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow,
        { content.invoke(this, currentComposer, 0) }, composer, changed, changed1, mask)
}
