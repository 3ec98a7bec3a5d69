// Names ScreenContentLambda2 (the retry/cancel/remove buttons, the subtitle settings headers, the
// update offer's surfaces and the player scrims) reads that exist nowhere else.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** ComposeUiNode's companion, read before a layout node is emitted. */
class ThemeRegistry {
    companion object
}

/** The receiver of a lazy list item (LazyItemScope) as the retry surface's item declares it. */
interface LazyItemScope2

/** material3's Text (text, modifier, color, fontSize, fontWeight; a set bit of defaults keeps that parameter's default). */
object StyledText {
    /** The same Text under the name the player's settings row (SettingsSurfaceContent) calls. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = show(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        @Suppress("UNUSED_PARAMETER") fontFamily: Any?, @Suppress("UNUSED_PARAMETER") letterSpacing: Long,
        @Suppress("UNUSED_PARAMETER") textAlign: Any?, @Suppress("UNUSED_PARAMETER") lineHeight: Long,
        @Suppress("UNUSED_PARAMETER") overflow: Int, @Suppress("UNUSED_PARAMETER") softWrap: Boolean,
        @Suppress("UNUSED_PARAMETER") maxLines: Int, @Suppress("UNUSED_PARAMETER") minLines: Int,
        @Suppress("UNUSED_PARAMETER") onTextLayout: Any?, @Suppress("UNUSED_PARAMETER") style: Any?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
        defaults: Int,
    ) = composeIn(composer) {
        androidx.compose.material3.Text(
            text, modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else packedTextUnit(fontSize),
            fontWeight = if (defaults and 16 != 0) null else fontWeight,
        )
    }
}

/** A spacer of the given height, then the string resource read (a settings section's gap before its title). */
object SpacerText {
    @JvmStatic
    fun spaceThenString(modifier: Modifier, height: Int, composer: Composer, resId: Int, @Suppress("UNUSED_PARAMETER") composer2: Composer): String {
        composeIn(composer) { Spacer(modifier.height(height.dp)) }
        var text = ""
        composeIn(composer) { text = stringResource(resId) }
        return text
    }
}

/** Hand-ons of the frame's shrunk static holders. */
object FrameHolders {
    /** A spacer of width by height (the retry surface's gap). */
    @JvmStatic
    fun spacer(width: Int, height: Int, composer: Composer) = composeIn(composer) { Spacer(Modifier.size(width.dp, height.dp)) }

    /** Row's measure policy for an arrangement and vertical alignment. */
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicy(RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed))

    /** A vertical gradient of (stop, colour) pairs. */
    @JvmStatic
    fun brushOf(stops: Array<kotlin.Pair<*, *>>): Brush =
        Brush.verticalGradient(*stops.map { (it.first as Float) to Color((it.second as ColorUtils).value.toULong()) }.toTypedArray())
}
