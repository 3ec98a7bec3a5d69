// The rail item's surface content (LabeledSurfaceContent: an icon, or a painter, and its label in a row, coloured by
// its selection) and the names it is written on.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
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

/** material3's Icon for a painter or a vector, tinted (Java's call: composer, changed, and for the vector a default mask). */
object IconComposable {
    @JvmStatic
    fun painterIcon(painter: IconPainter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
                    @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = { Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun vectorIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
                   @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
        val content: @Composable () -> Unit = { Icon(icon, contentDescription, modifier, Color(tint.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
