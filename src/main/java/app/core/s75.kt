package app.core

import androidx.compose.ui.layout.Placeable

/** Shrunk name for Placeable.PlacementScope's placement helpers (the $default forms, zIndex 0): hands on to them. */
object s75 {
    /** placeRelative(placeable, x, y). */
    @JvmStatic fun k(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    /** placeRelativeWithLayer(placeable, x, y) (scroll containers). */
    @JvmStatic fun l(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** placeRelative(placeable, x, y) (text field scrollers). */
    @JvmStatic fun i(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}
