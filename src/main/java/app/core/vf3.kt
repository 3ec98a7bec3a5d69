package app.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** Shrunk name for Measurable.measure (it takes Constraints, mangled for Java): hands on to it. */
object vf3 {
    @JvmStatic
    fun F(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
