// Shrunk holder of TextStyle construction for Java callers (TextStyle, Shadow and TextUnit/Color are value-class based, so mangled for Java).
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyles {
    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, shadow) with TextStyle's own
     * default mask: a set bit (1 color, 2 fontSize, 4 fontWeight, 32 fontFamily, 128 letterSpacing,
     * 8192 shadow) leaves that property unspecified. Colours and text units are packed values.
     */
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        shadow: Shadow?, textAlign: Int, lineHeight: Long, mask: Int,
    ): TextStyle = TextStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) packedTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0) fontWeight else null,
        fontFamily = if (mask and 32 == 0) fontFamily else null,
        letterSpacing = if (mask and 128 == 0) packedTextUnit(letterSpacing) else TextUnit.Unspecified,
        shadow = if (mask and 8192 == 0) shadow else null,
    )

    /** Shadow(color, offset, blurRadius); the offset packs x in the high and y in the low 32 bits, as Offset does. */
    @JvmStatic
    fun shadow(color: Long, offset: Long, blurRadius: Float): Shadow =
        Shadow(Color(color.toULong()), Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), blurRadius)

    /** style.copy(color = ...) when mask bit 1 is clear (the only property the callers change). */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        lineHeight: Long, shadow: Shadow?, extra: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
        fontSize = if (mask and 2 == 0) packedTextUnit(fontSize) else style.fontSize,
    )
}

/** A packed TextUnit (unit type in bits 32-39: 1 sp, 2 em; the float value in the low 32 bits) as a TextUnit. */
fun packedTextUnit(bits: Long): TextUnit {
    val value = Float.fromBits((bits and 0xFFFFFFFFL).toInt())
    return when (bits and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
