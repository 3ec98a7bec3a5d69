/*
 * Collects Compose arrangement values under several field names, so Java callers can read them
 * without the Kotlin companion. spacedBy and spaced turn a plain number into Dp before calling
 * Arrangement.spacedBy. Top and Start each appear under many aliases that hold the same library
 * object.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Shrunk holder of Compose Arrangement constants and spacedBy (whose Dp argument Java can't
 * pass): column defaults are Top, row defaults are Start.
 */
object Arrangements {
    /**
     * Only this Top alias is wrapped in a VerticalArrangement; the other Top fields hold
     * Arrangement.Top itself.
     */
    @JvmField val top: VerticalArrangement = VerticalArrangement(Arrangement.Top)
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val COLUMN_DEFAULT: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnDefault: Arrangement.Vertical = Arrangement.Top
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    /**
     * Each of these seven fields refers to the same Arrangement.Start, so any of them gives
     * identical row layout.
     */
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ROW_DEFAULT: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowDefault: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start

    /**
     * Center and SpaceBetween are HorizontalOrVertical values, so one field serves both a Row and
     * a Column.
     */
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /**
     * This is the same as spacedBy(Float). For example, spaced(8f) gives the same arrangement as
     * spacedBy(8f), an 8.dp gap between children.
     */
    @JvmStatic
    fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.spacedBy(space.dp) for a whole-dp space. */
    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
