// material3 Text with packed colour/text-unit values (TextComposable's body; the value-class parameters are mangled for Java).
package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TextWithPackedValues(
    text: String, modifier: Modifier, color: Long, fontSize: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle,
) {
    Text(
        text, modifier, color = Color(color.toULong()), fontSize = packedTextUnit(fontSize), overflow = overflowOf(overflow),
        softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style,
    )
}

/** TextOverflow's values in the order the compiled callers pass them (1 clip, 2 ellipsis, 3 visible). */
private fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
