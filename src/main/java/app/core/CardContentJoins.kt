// The card bodies' shrunk names (CardContent: the episode, My Stuff, radio and tab cards), handing on to Compose,
// foundation, material3 and the app's image composable.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.layout.ContentScale as UiContentScale

/** Modifier's companion under the name the card bodies read (Alignment.DEFAULT): the empty modifier. */
object Alignment {
    @JvmField val DEFAULT: Modifier = Modifier
}

/** A measure policy handed on to the library's own (BoxKt's instances: a Box's policy). */
open class MeasurePolicyHandOn(policy: MeasurePolicy) : MeasurePolicy by policy

/** A Column's measure policy (VerticalLayoutKt.measurePolicy): the library's own. */
class VerticalMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** A Shape handed on to the library's (ComposeFlowUtils.emptyBuffer: the rectangle). */
open class ClipShape(shape: Shape) : Shape by shape

/** A vertical alignment handed on to the library's (AudioSinkModule.CENTER_VERTICALLY). */
class BiasAlignment(alignment: UiAlignment.Vertical) : UiAlignment.Vertical by alignment

/** foundation's Column measure policy. */
object VerticalLayoutKt {
    @JvmStatic
    @Composable
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: UiAlignment.Horizontal): VerticalMeasurePolicy =
        VerticalMeasurePolicy(RowLayoutKt.columnPolicy(arrangement, alignment, currentComposer, 0))
}

/** Arrangement's statics as the card bodies read them: a column's top arrangement, a row's spacing. */
object ContentScale {
    @JvmField val HORIZONTAL: Arrangement.Vertical = Arrangement.Top

    @JvmStatic fun spacedBy(space: Int): SpacedArrangement = SpacedArrangement(Arrangement.spacedBy(space.dp))

    /** The row's arrangement for a spacing (RowLayoutKt.Row). */
    @JvmStatic fun horizontal(arrangement: SpacedArrangement): Arrangement.Horizontal = Arrangement.spacedBy(arrangement.spacing)

    /** modifier.clickable(enabled, onClickLabel, onClick) (defaults 15: enabled and no label), as ScreenContentLambda's layout options take it. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick.invoke() }
}

/** The app's network image composable as the card bodies call it: RemoteImage.render (Coil's AsyncImage). */
object ImageLoaderKt {
    @JvmStatic fun AsyncImage(
        model: Any?, placeholder: Any?, contentDescription: String?, modifier: Modifier?, contentScale: UiContentScale?,
        flag: Boolean, extra: Long, option1: Any?, option2: Any?, option3: Any?, composer: Composer, changed: Int, mask: Int,
    ) = RemoteImage.render(model, placeholder, contentDescription, modifier, contentScale, flag, extra, option1, option2, option3,
        composer, changed, mask)
}

/** material3's LocalContentColor, read with the caller's composer. */
object ContentColorKt {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun currentContentColor(composer: Composer): Long = composer.consume(LocalContentColor).value.toLong()
}

/** material3 Text as the radio card's name calls it (textAlign unset; a maxLines of 0 is no limit). */
object StyledTextKt {
    @JvmStatic
    @Composable
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        @Suppress("UNUSED_PARAMETER") fontFamily: Any?, @Suppress("UNUSED_PARAMETER") letterSpacing: Long,
        @Suppress("UNUSED_PARAMETER") textDecoration: Any?, @Suppress("UNUSED_PARAMETER") textAlign: Any?, lineHeight: Long,
        overflow: Int, @Suppress("UNUSED_PARAMETER") softWrap: Boolean, maxLines: Int, @Suppress("UNUSED_PARAMETER") minLines: Int,
        @Suppress("UNUSED_PARAMETER") onTextLayout: Any?, @Suppress("UNUSED_PARAMETER") style: Any? = null,
    ) = inAppText(text, modifier ?: Modifier, color, fontSize, fontWeight, 0, lineHeight, overflow, if (maxLines > 0) maxLines else Int.MAX_VALUE)
}
