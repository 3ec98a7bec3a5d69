// The rail item's surface content (LabeledSurfaceContent: an icon, or a painter, and its label in a row, coloured by
// its selection) and the names it is written on.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy

/** A Modifier2 over a plain modifier chain. */
class Modifier2Of(modifier: Modifier) : Modifier2, Modifier by modifier

/** The item's leading image. */
abstract class IconPainter : Painter()

/** The scope its Surface hands the content. */
interface ModifierHolder

/** The row's measure policy. */
class RowPolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** Row's weight(weight, fill) on the label. */
class WeightModifier(weight: Float, fill: Boolean) : Modifier2, Modifier by RailRowLayout.weight(weight, fill)

object LayoutArrangements {
    @JvmField val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
}

object PreconditionErrors {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** The item's icon and label colours when neither selected nor highlighted, and its highlighted label. */
object SurfaceColors {
    @JvmField val ICON_COLOR: Long = Color.White.copy(alpha = 0.7f).value.toLong()
    @JvmField val TEXT_COLOR: Long = Color.White.copy(alpha = 0.7f).value.toLong()
    @JvmField val HIGHLIGHT_TEXT_COLOR: Long = Color.White.value.toLong()
}
