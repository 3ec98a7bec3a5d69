package app.core

import androidx.compose.ui.Alignment

/**
 * Shrunk holder of Compose Alignment constants as the layout calls read them: box alignments,
 * row (vertical) and column (horizontal) alignments, and the mini player bar's default position.
 */
object Alignments {
    /** Alignment.Center as the play/pause content keeps it (PlayPauseContent). */
    @JvmField val CenterAlign: CenterAlignment = CenterAlignment(Alignment.Center)

    /**
     * tv ButtonDefaults.colors as the passcode keys pass it: container and focused container colours and the
     * disabled container colour (packed); the content colours are material's defaults (the keys colour their own text).
     */
    @JvmStatic
    fun buttonColors(containerColor: Long, focusedContainerColor: Long, unused: Long, disabledContainerColor: Long,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): androidx.tv.material3.ButtonColors {
        val content = androidx.compose.ui.graphics.Color.White
        return androidx.tv.material3.ButtonColors(
            androidx.compose.ui.graphics.Color(containerColor.toULong()), content,
            androidx.compose.ui.graphics.Color(focusedContainerColor.toULong()), content,
            androidx.compose.ui.graphics.Color(focusedContainerColor.toULong()), content,
            androidx.compose.ui.graphics.Color(disabledContainerColor.toULong()), content,
        )
    }

    /** tv ButtonDefaults.border(border, focusedBorder): a null border is Border.None; the other states follow them. */
    @JvmStatic
    fun buttonBorder(border: androidx.tv.material3.Border?, focusedBorder: androidx.tv.material3.Border?, composer: androidx.compose.runtime.Composer, defaults: Int): androidx.tv.material3.ButtonBorder {
        val idle = border ?: androidx.tv.material3.Border.None
        val focused = focusedBorder ?: idle
        return androidx.tv.material3.ButtonDefaults.border(idle, focused, focused, idle, idle)
    }

    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TopStart: CenterAlignment = CenterAlignment(Alignment.TopStart)
    @JvmField val DEFAULT: Alignment = Alignment.TopStart
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val Center: CenterAlignment = CenterAlignment(Alignment.Center)
    @JvmField val CenterEnd: Alignment = Alignment.CenterEnd
    @JvmField val BoxCenter: Alignment = Alignment.Center
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val BottomCenter: Alignment = Alignment.BottomCenter

    /** Default position of the mini player bar. */
    @JvmField val defaultBarAlignment: Alignment = Alignment.BottomCenter

    /** Column (horizontal) alignments. */
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    /** Row (vertical) alignments. */
    @JvmField val LinearStart: VerticalAlignment = VerticalAlignment(Alignment.Top)
    @JvmField val rowVertical: Alignment.Vertical = Alignment.Top
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.Top
    @JvmField val LinearCenter: Alignment.Vertical = Alignment.CenterVertically
    /** The centre as ScreenContentLambda3's paused badge centres its column (read across by RowLayoutKt's column policy). */
    @JvmField val HorizontalCenter: VerticalAlignment = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** Column alignments as InAppMessageContent reads them. */
    @JvmField val CenterHorizontally: HorizontalAlignment = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val Start: HorizontalAlignment = HorizontalAlignment(Alignment.Start)

    /** tv ClickableSurfaceDefaults.scale(focusedScale = ...) as the StreamFree chip calls it (mask: the other four scales default). */
    @JvmStatic fun glow(mask: Int, focusedScale: Float): androidx.tv.material3.ClickableSurfaceScale =
        androidx.tv.material3.ClickableSurfaceDefaults.scale(focusedScale = focusedScale)

    /** tv ClickableSurfaceDefaults.colors(containerColor, focusedContainerColor) with the colours packed; the others default. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun colors(containerColor: Long, focusedContainerColor: Long, unused1: Long, unused2: Long = 0L): androidx.tv.material3.ClickableSurfaceColors =
        androidx.tv.material3.ClickableSurfaceDefaults.colors(
            containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()),
            focusedContainerColor = androidx.compose.ui.graphics.Color(focusedContainerColor.toULong()),
        )

    /** tv ClickableSurfaceDefaults.border(border, focusedBorder); the others default. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun borders(border: androidx.tv.material3.Border, focusedBorder: androidx.tv.material3.Border): androidx.tv.material3.ClickableSurfaceBorder =
        androidx.tv.material3.ClickableSurfaceDefaults.border(border = border, focusedBorder = focusedBorder)

    // The staff page's names: a box's top-start, a row's top, and the TV card's scale, border and colours (UiDefaults).
    @JvmField val BoxTopStart: Alignment = Alignment.TopStart
    @JvmField val RowTop: Alignment.Vertical = Alignment.Top
    /** A row's vertical centring (the tutorial chooser, StaffScreenKt.ChoiceTutorial). */
    @JvmField val RowCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmStatic fun cardScale(mask: Int, focusedScale: Float): androidx.tv.material3.ClickableSurfaceScale =
        UiDefaults.cardScale(mask, focusedScale)
    @JvmStatic fun cardBorder(border: androidx.tv.material3.Border?, focusedBorder: androidx.tv.material3.Border?,
        composer: androidx.compose.runtime.Composer, mask: Int): androidx.tv.material3.ClickableSurfaceBorder =
        UiDefaults.cardBorder(border, focusedBorder, composer, mask)
    @JvmStatic fun cardColors(containerColor: Long, focusedContainerColor: Long, unused1: Long, unused2: Long,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): androidx.tv.material3.ClickableSurfaceColors =
        UiDefaults.cardColors(containerColor, focusedContainerColor, unused1, unused2, composer, changed, mask)
}
