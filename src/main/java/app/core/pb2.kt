/*
 * Exposes the common Alignment constants and the coroutine exception handler key as plain static
 * fields, and builds TV clickable-surface colours, scale and borders from a few arguments. Every
 * other setting is left to ClickableSurfaceDefaults.
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceScale
import kotlinx.coroutines.CoroutineExceptionHandler

/** Shrunk name for Alignment.Companion's constants (R8 merged other statics in): hands on to them. */
object pb2 {
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopCenter
    @JvmField val u: Alignment = Alignment.TopStart
    @JvmField val v: Alignment = Alignment.TopCenter
    @JvmField val w: Alignment = Alignment.TopEnd
    @JvmField val x: Alignment = Alignment.CenterStart
    @JvmField val y: Alignment = Alignment.Center
    @JvmField val z: Alignment = Alignment.CenterEnd
    @JvmField val A: Alignment = Alignment.BottomStart
    @JvmField val B: Alignment = Alignment.BottomCenter
    @JvmField val C: Alignment = Alignment.BottomEnd
    @JvmField val D: Alignment.Vertical = Alignment.Top
    @JvmField val E: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val F: Alignment.Vertical = Alignment.Bottom
    @JvmField val G: Alignment.Horizontal = Alignment.Start
    @JvmField val H: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val I: Alignment.Horizontal = Alignment.End

    /** CoroutineExceptionHandler.Key. */
    @JvmField val R: CoroutineExceptionHandler.Key = CoroutineExceptionHandler.Key

    /** ClickableSurfaceDefaults.colors(containerColor, focusedContainerColor); the other colours keep their defaults. */
    @JvmStatic @JvmName("b") @Composable
    fun b(containerColor: Color, focusedContainerColor: Color, unused1: Color = Color.Unspecified, unused2: Color = Color.Unspecified): ClickableSurfaceColors =
        ClickableSurfaceDefaults.colors(containerColor = containerColor, focusedContainerColor = focusedContainerColor)

    /** ClickableSurfaceDefaults.scale(focusedScale = ...), the rest default (mask). */
    @JvmStatic fun f(mask: Int, focusedScale: Float): ClickableSurfaceScale = ClickableSurfaceDefaults.scale(focusedScale = focusedScale)

    /** ClickableSurfaceDefaults.border(border, focusedBorder); a null border is the default (Border.None). */
    @JvmStatic @Composable
    fun a(border: Border?, focusedBorder: Border?): ClickableSurfaceBorder {
        // Resolving the unfocused border first lets a missing focusedBorder fall back to it. With
        // border X and focusedBorder null, both states draw X. With both null, both states draw
        // Border.None.
        val b = border ?: Border.None
        return ClickableSurfaceDefaults.border(border = b, focusedBorder = focusedBorder ?: b)
    }
}
