// Shrunk name for androidx.compose.material3.TextKt: hands on to Text and ProvideTextStyle.
package app.core

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Java-facing forwarders for material3 Text and ProvideTextStyle, together with the decoders that
 * turn packed longs and ints into TextUnit and TextOverflow; d67 reuses these decoders.
 */
object e67 {
    /** Text(...) as the shrinker left it (fontStyle dropped); the default mask keeps the library's bit places. */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composeIn(composer) {
        // Bit 16 (fontStyle) is never read and null is always passed. A null modifier or style is
        // replaced by its default even when its mask bit is clear, but other null arguments pass
        // through as null. For example, mask 2 | 4 uses the empty Modifier and an unspecified
        // color. An unset fontSize or lineHeight becomes TextUnit.Unspecified before textUnit is
        // ever called.
        Text(
            text, if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
            if (mask and 8 != 0) TextUnit.Unspecified else textUnit(fontSize), null,
            if (mask and 32 != 0) null else fontWeight, if (mask and 64 != 0) null else fontFamily,
            if (mask and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
            if (mask and 256 != 0) null else textDecoration, if (mask and 512 != 0) null else textAlign as TextAlign?,
            if (mask and 1024 != 0) TextUnit.Unspecified else textUnit(lineHeight),
            if (mask and 2048 != 0) TextOverflow.Clip else overflow(overflow),
            if (mask and 4096 != 0) true else softWrap, if (mask and 8192 != 0) Int.MAX_VALUE else maxLines,
            if (mask and 16384 != 0) 1 else minLines, if (mask and 32768 != 0) null else onTextLayout,
            if (mask and 65536 != 0 || style == null) LocalTextStyle.current else style,
        )
    }

    /**
     * Makes value the LocalTextStyle for content, so a b call inside it with style unset or null
     * picks that style up.
     */
    @Composable @JvmStatic fun a(value: TextStyle, content: @Composable () -> Unit) = ProvideTextStyle(value, content)

    /** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible). */
    @JvmStatic fun overflow(value: Int): TextOverflow = when (value) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }

    /** TextUnit from its packed long (type in the high word: 1 = sp, 2 = em). */
    @JvmStatic fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
        // The low 32 bits hold the float's bits: a high word of 1 with the bits of 16f gives
        // 16.sp.
        1L -> Float.fromBits(packed.toInt()).sp
        // A high word of 2 gives em, so the bits of 0.5f give 0.5.em; any other high word,
        // including 0, falls to Unspecified.
        2L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

}
