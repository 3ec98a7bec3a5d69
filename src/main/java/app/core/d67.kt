// Shrunk name for androidx.tv.material3 TextKt (stand-in in stubs/): hands on to Text.
package app.core

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.Text

/**
 * Java-facing forwarder to the TV Text composable, reusing e67's decoders for packed text units
 * and overflow values.
 */
object d67 {
    /** Text(...) as the shrinker left it (fontStyle and textAlign dropped); the mask keeps the library's bit places. */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeIn(composer) {
        // Bit 1 for text is never read, and fontStyle (16) and textAlign (512) are always null
        // here, so setting those bits changes nothing. Mask 8 | 2048 gives an unspecified font
        // size and Clip overflow whatever fontSize and overflow hold. When unset, maxLines becomes
        // Int.MAX_VALUE and minLines 1, and an unset or null onTextLayout is replaced by an empty
        // lambda. A null style, even with bit 65536 clear, falls back to LocalTextStyle.current.
        Text(
            text, if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
            if (mask and 8 != 0) TextUnit.Unspecified else e67.textUnit(fontSize), null,
            if (mask and 32 != 0) null else fontWeight, if (mask and 64 != 0) null else fontFamily,
            if (mask and 128 != 0) TextUnit.Unspecified else e67.textUnit(letterSpacing),
            if (mask and 256 != 0) null else textDecoration, null,
            if (mask and 1024 != 0) TextUnit.Unspecified else e67.textUnit(lineHeight),
            if (mask and 2048 != 0) TextOverflow.Clip else e67.overflow(overflow),
            if (mask and 4096 != 0) true else softWrap, if (mask and 8192 != 0) Int.MAX_VALUE else maxLines,
            if (mask and 16384 != 0) 1 else minLines, if (mask and 32768 != 0 || onTextLayout == null) ({}) else onTextLayout,
            if (mask and 65536 != 0 || style == null) LocalTextStyle.current else style,
        )
    }

}
