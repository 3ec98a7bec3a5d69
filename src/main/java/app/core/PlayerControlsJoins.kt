// Names the first commit's MediaControlsLambda (class 0) calls that exist nowhere, written from its call: the restart lambda's
// Function2 kind and the clickable container it restarts.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Kotlin's two-argument function type under the name MediaControlsLambda implements (a composable's restart: composer, flags). */
interface TwoArgLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?>

object MediaControlsKt {
    /** A clickable box over [modifier]: [onClick] on a click, outlined while [isFocused]. */
    @JvmStatic
    fun clickableContainer(modifier: Modifier, onClick: ClickAction, isFocused: Boolean, composer: Composer, changed: Int) =
        composeIn(composer) {
            val shape = RoundedCornerShape(8.dp)
            Box(
                modifier.clickable { onClick.invoke() }
                    .then(if (isFocused) Modifier.border(2.dp, Color.White, shape).background(Color(0x33FFFFFF), shape) else Modifier)
            )
        }

}
