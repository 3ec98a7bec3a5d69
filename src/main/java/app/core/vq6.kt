package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Text
import androidx.compose.ui.unit.sp

/** Shrunk name for TextUnitKt (R8 merged an icon cache field in): hands on to it. */
object vq6 {
    /** Cached icon built by StreamfreeCategoryRow. */
    @JvmField
    var a: ImageVector? = null

    /** Int.sp as the packed TextUnit. */
    @JvmStatic
    fun k(value: Int): Long = packSp(value.sp.value)

    /** Double.sp as the packed TextUnit. */
    @JvmStatic
    fun j(value: Double): Long = packSp(value.sp.value)

    /** TextUnit's packing (its packedValue is internal): unit type Sp in the high bits, the float's bits low. */
    private fun packSp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

    /**
     * The app's dialog button (R8 merged it in here): a tv Button with the label; [primary] fills it with white,
     * [destructive] tints the label red. The focus requester, when given, is attached to the button.
     */
    @JvmStatic @Composable
    fun b(label: String, onClick: () -> Unit, primary: Boolean = false, focusRequester: FocusRequester?, destructive: Boolean = false) {
        val modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
        val colors = if (primary) ButtonDefaults.colors(containerColor = Color.White, contentColor = Color.Black)
        else ButtonDefaults.colors()
        Button(onClick = onClick, modifier = modifier, colors = colors) {
            Text(
                label, Modifier.padding(horizontal = 4.dp), color = if (destructive) Color(0xFFFF6B6B) else Color.Unspecified,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
