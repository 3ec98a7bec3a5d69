package app.core

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velranix.app.R

/** Shrunk name for the app's brand FontFamily (AppFontFamilies' circular family: one file for every weight). */
object d92 {
    @JvmField val a: FontFamily = FontFamily(
        Font(R.font.circular_medium, FontWeight.Normal), Font(R.font.circular_medium, FontWeight.Medium),
        Font(R.font.circular_medium, FontWeight.SemiBold), Font(R.font.circular_medium, FontWeight.Bold),
    )
}
