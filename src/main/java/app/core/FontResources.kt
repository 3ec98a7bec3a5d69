// Kotlin hand-on for Compose's Font(resId, weight) (its JVM name is mangled by FontStyle, so Java can't call it).
package app.core

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object FontResources {
    /** A font resource of the given weight, normal style. */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
